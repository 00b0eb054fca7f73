/*
 * Block with an attached TileEntityDM that holds a 4096-cell design, laid out as 16 layers of 256
 * cells. On placement it fills each cell's rotation through addRotate(i, 0). Using the block sends
 * a PacketInterubServer only from the side where worldIn.f_46443_ is true. addItem and setRotate
 * write client-side copies of items and rotations into the block entity at a position, and
 * m_142194_ creates that block entity.
 */
package forge.designermodeling;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockDM extends Block implements EntityBlock {

	public BlockDM() {
		super(BlockBehaviour.Properties.m_284310_().m_155956_(0.3f).m_60918_(SoundType.f_56744_).m_60955_());
	}

	/**
	 * On placement, every one of the 4096 rotation cells is given a rotation via addRotate(i, 0),
	 * on the placing thread.
	 */
	public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
		super.m_6402_(world, pos, state, entity, stack);
		// The cast runs before the test, so the instanceof check only screens out a missing (null)
		// block entity.
		TileEntityDM tileentity = (TileEntityDM) world.m_7702_(pos);
		if (tileentity instanceof TileEntityDM) {
			for (int i = 0; i < 4096; i++) {
				tileentity.addRotate(i, 0);
			}
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
		if (worldIn.f_46443_) {
			// The packet carries 0, the block's three coordinates and two zeros, and SUCCESS is
			// returned on both sides.
			Dispatcher.sendToServer(new PacketInterubServer(0, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), 0, 0));
		}
		return InteractionResult.SUCCESS;
	}

	@OnlyIn(Dist.CLIENT)
	public void addItem(Level world, BlockPos pos, NonNullList<ItemStack> itemsIn) {
		TileEntityDM tileentity = (TileEntityDM) world.m_7702_(pos);
		if (tileentity instanceof TileEntityDM) {
			int id = 0;
			for (int ii = 0; ii < 16; ii++) {
				for (int i = 0; i < 256; i++) {
					// Items are read from itemsIn in order, with id = ii * 256 + i, so itemsIn
					// needs at least 4096 entries; for example, layer 2, cell 5 reads index 517.
					tileentity.setInventorySlotContents(ii, i, itemsIn.get(id));
					id++;
				}
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void setRotate(Level world, BlockPos pos, int index, int rotate) {
		TileEntityDM tileentity = (TileEntityDM) world.m_7702_(pos);
		if (tileentity instanceof TileEntityDM) {
			tileentity.setRotate(index, rotate);
		}
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new TileEntityDM(pos, state);
	}

}
