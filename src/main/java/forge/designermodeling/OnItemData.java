/*
 * Client-side helper that writes data into a BlockDM at given coordinates. updateDM copies the
 * shared 4096-stack chestContents into the block entity, and setRotate writes one rotation. Both
 * then call m_7731_ with the block's default state and flag 3. Positions holding any other block
 * are ignored.
 */
package forge.designermodeling;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OnItemData {
	public static NonNullList<ItemStack> chestContents = NonNullList.m_122780_(4096, ItemStack.f_41583_);

	/**
	 * The level is read once, when the object is created, and kept for the object's lifetime.
	 */
	public ClientLevel world = Minecraft.m_91087_().f_91073_;

	public void updateDM(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		Block block = world.m_8055_(pos).m_60734_();
		if (block instanceof BlockDM blockDM) {
			blockDM.addItem(world, pos, chestContents);
			world.m_7731_(pos, blockDM.m_49966_(), 3);
		}
	}

	public void setRotate(int x, int y, int z, int index, int rotate) {
		BlockPos pos = new BlockPos(x, y, z);
		Block block = world.m_8055_(pos).m_60734_();
		if (block instanceof BlockDM blockDM) {
			blockDM.setRotate(world, pos, index, rotate);
			world.m_7731_(pos, blockDM.m_49966_(), 3);
		}
	}
}
