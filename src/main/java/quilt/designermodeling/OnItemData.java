/*
 * Client-side helper that applies server-sent updates to the BlockDM at a position in the client
 * world. updateDM hands the shared chestContents list to the block, setRotate hands it one
 * rotation value, and both then set the block's default state with flag 3.
 */
package quilt.designermodeling;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_638;

@Environment(value= EnvType.CLIENT)
public class OnItemData
{
	/**
	 * Shared list of 4096 stacks that PacketSendGenClient fills slot by slot before updateDM reads
	 * it; entries start as class_1799.field_8037.
	 */
	public static class_2371<class_1799> chestContents = class_2371.method_10213(4096, class_1799.field_8037);
	/**
	 * Read once at construction; the packet handlers shown create a new instance per packet.
	 */
	public class_638 world = class_310.method_1551().field_1687;

	public void updateDM(int x,int y,int z) {
		class_2338 pos = new class_2338(x, y, z);
		class_2248 block = this.world.method_8320(pos).method_26204();
		if(block instanceof BlockDM) {
			BlockDM blockDM=(BlockDM) block;
			blockDM.addItem(this.world,pos,chestContents);
			this.world.method_8652(pos, blockDM.method_9564(), 3);
		}
	}

	public void setRotate(int x,int y,int z,int index,int rotate) {
		class_2338 pos = new class_2338(x, y, z);
		class_2248 block = this.world.method_8320(pos).method_26204();
		if(block instanceof BlockDM) {
			BlockDM blockDM=(BlockDM) block;
			blockDM.setRotate(this.world,pos,index,rotate);
			this.world.method_8652(pos, blockDM.method_9564(), 3);
		}
	}
}
