/*
 * Draws the contents of a TileEntityDM as a 16 by 16 by 16 grid of small items inside its block.
 * For each cell the pose is pushed, moved to the cell's offset, turned by the cell's stored
 * rotation value and scaled down. The item is then rendered and the pose popped, so no cell's
 * transforms carry over to the next.
 */
package forge.designermodeling;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class RendererDM implements BlockEntityRenderer<TileEntityDM>
{

	public RendererDM(BlockEntityRendererProvider.Context context)
	{
	}

	@Override
	public void m_6922_(TileEntityDM tileEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay)
	{

		// Offsets grow by 0.0625, a sixteenth of a block, per cell. countx is subtracted from
		// 0.9675, so rows run from x = 0.9675 down to 0.9675 - 15 * 0.0625 = 0.03, the same margin
		// used for y and z.
		double countx = 0;
		double county = 0;
		double countz = 0;
		// id runs 0..255 within a floor and is reset after each one. idi runs 0..4095 across the
		// whole grid, matching the index range PacketSetRotateServer accepts.
		int id = 0;
		int idi = 0;
		for (int i = 0; i < 16; ++i)
		{
			for (int ii = 0; ii < 16; ++ii)
			{
				for (int iii = 0; iii < 16; ++iii)
				{


					poseStack.m_85836_();

					poseStack.m_85837_(0.9675D - countx, 0.03D + county, 0.03D + countz);

					poseStack.m_252781_(Axis.f_252436_.m_252977_(90));
					// Values 8..11 first get a 180 degree turn and 4..7 a 90 degree turn about
					// f_252529_, while 0..3 get none. The three chains below then add a
					// quarter-turn step by value mod 4, about f_252436_ for 0..3 and 8..11 and
					// about f_252403_ for 4..7. For example, value 6 gets the 90 degree tilt, then
					// -180 about f_252403_.
					if (tileEntity.getRotate(idi) > 7)
					{

						poseStack.m_252781_(Axis.f_252529_.m_252977_(180));

					}
					else if (tileEntity.getRotate(idi) > 3)
					{

						poseStack.m_252781_(Axis.f_252529_.m_252977_(90));

					}
					if (tileEntity.getRotate(idi) == 0)
					{
						poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
					}
					else if (tileEntity.getRotate(idi) == 1)
					{
						poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
					}
					else if (tileEntity.getRotate(idi) == 2)
					{
						poseStack.m_252781_(Axis.f_252436_.m_252977_(-180));
					}
					else if (tileEntity.getRotate(idi) == 3)
					{
						poseStack.m_252781_(Axis.f_252436_.m_252977_(-270));
					}
					if (tileEntity.getRotate(idi) == 4)
					{
						poseStack.m_252781_(Axis.f_252403_.m_252977_(0));
					}
					else if (tileEntity.getRotate(idi) == 5)
					{
						poseStack.m_252781_(Axis.f_252403_.m_252977_(-90));
					}
					else if (tileEntity.getRotate(idi) == 6)
					{
						poseStack.m_252781_(Axis.f_252403_.m_252977_(-180));
					}
					else if (tileEntity.getRotate(idi) == 7)
					{
						poseStack.m_252781_(Axis.f_252403_.m_252977_(-270));
					}
					if (tileEntity.getRotate(idi) == 8)
					{
						poseStack.m_252781_(Axis.f_252436_.m_252977_(0));
					}
					else if (tileEntity.getRotate(idi) == 9)
					{
						poseStack.m_252781_(Axis.f_252436_.m_252977_(-90));
					}
					else if (tileEntity.getRotate(idi) == 10)
					{
						poseStack.m_252781_(Axis.f_252436_.m_252977_(-180));
					}
					else if (tileEntity.getRotate(idi) == 11)
					{
						poseStack.m_252781_(Axis.f_252436_.m_252977_(-270));
					}

					poseStack.m_85841_(0.065F, 0.065F, 0.065F);
					// buckets are drawn as their placeable liquid blocks
					if (tileEntity.getStackInSlot(i, id).m_41720_() == Items.f_42447_)
					{
						Minecraft.m_91087_().m_91291_().m_269128_(new ItemStack(Register.itemwater.get()), ItemDisplayContext.NONE, combinedLight, combinedOverlay, poseStack, buffer, tileEntity.m_58904_(), 0);
					}
					else if (tileEntity.getStackInSlot(i, id).m_41720_() == Items.f_42448_)
					{
						Minecraft.m_91087_().m_91291_().m_269128_(new ItemStack(Register.itemlava.get()), ItemDisplayContext.NONE, combinedLight, combinedOverlay, poseStack, buffer, tileEntity.m_58904_(), 0);
					}
					else
						Minecraft.m_91087_().m_91291_().m_269128_(tileEntity.getStackInSlot(i, id), ItemDisplayContext.NONE, combinedLight, combinedOverlay, poseStack, buffer, tileEntity.m_58904_(), 0);
					poseStack.m_85849_();

					countz = countz + 0.0625D;
					id++;
					idi++;
				}
				countx = countx + 0.0625D;
				countz = 0;
			}
			id = 0;
			county = county + 0.0625D;
			countx = 0;
		}

	}

}
