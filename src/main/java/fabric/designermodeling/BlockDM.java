/*
 * A block that builds a TileEntityDM at each position and, once placed, sets all 4096 of its
 * rotation entries to 0. When it is used and world.field_9236 is set, it sends the block position
 * on the InterubServer channel, with getF, SlotX and SlotZ all 0. addItem and setRotate copy item
 * stacks and rotation values into the tile entity at a given position.
 */
package fabric.designermodeling;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class BlockDM extends class_2248 implements class_2343 {

	public BlockDM() {
		super(class_4970.class_2251.method_9637()
			.method_36558(0.3F)
			.method_9626(class_2498.field_11537)
			.method_22488());
	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 living, class_1799 stack) {
		super.method_9567(world, pos, state, living, stack);		
		TileEntityDM tileentity = (TileEntityDM) world.method_8321(pos);
		if (tileentity instanceof TileEntityDM) { // rotations are filled here, on the placing thread
			for(int i = 0; i < 16*16*16; i++)
				tileentity.addRotate(i,0);
		}
	}

	@Override
	public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
		if (world.field_9236) {			
			class_2487 data = new class_2487();
			// The coordinates let the receiver find this block; getF, SlotX and SlotZ are always
			// sent as 0 from here.
			data.method_10569("getF", 0);
			data.method_10569("getX", pos.method_10263());
			data.method_10569("getY", pos.method_10264());
			data.method_10569("getZ", pos.method_10260());
			data.method_10569("SlotX", 0);
			data.method_10569("SlotZ", 0);
			Dispatcher.sendToServer(Dispatcher.InterubServer, PacketByteBufs.create().method_10794(data));
		}
		// Both sides return class_1269.field_5812, whether or not a packet was sent.
		return class_1269.field_5812;
	}

	@Environment(EnvType.CLIENT)
	public void addItem(class_1937 world, class_2338 pos, class_2371<class_1799> itemsIn) { 
		TileEntityDM tileentity = (TileEntityDM) world.method_22350(pos).method_8321(pos);
		// Items are copied in order, 256 per outer step over 16 steps, so itemsIn entry id goes to
		// (id / 256, id % 256); entry 300 lands at (1, 44). itemsIn must hold at least 4096
		// entries or get fails part way.
		if (tileentity instanceof TileEntityDM) {
			int  id = 0;
			for(int ii = 0; ii < 16; ++ii) 
				for(int i = 0; i < 256; ++i) {
					tileentity.setInventorySlotContents(ii, i, itemsIn.get(id));
					id ++;
				}			
		}
	}

	@Environment(EnvType.CLIENT)
	public void setRotate(class_1937 world, class_2338 pos, int index, int rotate) { 
		TileEntityDM tileentity = (TileEntityDM) world.method_22350(pos).method_8321(pos);
		if (tileentity instanceof TileEntityDM)
			tileentity.setRotate(index, rotate);
	}

	/**
	 * Each placed block gets its own fresh TileEntityDM built from its position and state.
	 */
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new TileEntityDM(pos, state);
	}

}
