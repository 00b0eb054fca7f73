/*
 * A container over a 256-slot design inventory, 5 position entries and 4096 rotation entries, one
 * for each cell of a 16×16×16 grid. It lays out 36 player slots plus an 8×8 window of design slots
 * chosen by x and z offsets and a layer y. The screen reads position and rotation values through
 * the getters. Shift-click on a design slot moves no items; where method_8608 is true, it instead
 * sends the block position and that cell's grid index on SetRotateServer.
 */
package fabric.designermodeling;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1662;
import net.minecraft.class_1729;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1748;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_2487;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_5421;
import net.minecraft.class_8786;

public class GuiDmServer extends class_1729<class_1263> {
	public class_1263 designInventory;
	public class_1661 playerInventoryIn;
	public class_3913 positionData;
	public class_3913 rotateData;
	/**
	 * Layer from the last addSlot call; method_7601 adds 256 per layer to turn a slot index into a
	 * grid index.
	 */
	int y;	

	public GuiDmServer(int id, class_1661 playerInventoryIn, class_1263 designInventoryIn, class_3913 positionData, class_3913 rotateData) {
		super(Register.menudm, id);
		method_17359(designInventoryIn, 256);
		// positionData holds x, y, z at 0-2 and the slot X and Z at 3-4, read by the getters below.
		method_17361(positionData, 5);
		this.designInventory = designInventoryIn;
		this.positionData = positionData;
		this.rotateData = rotateData;
		this.playerInventoryIn = playerInventoryIn;
		method_17360(positionData);
		method_17360(rotateData);
		addSlot(playerInventoryIn, designInventoryIn, 0, 0, 0);
	}

	/**
	 * Builds the same layout over new empty stores: 256 design slots, 5 position entries and 4096
	 * rotation entries.
	 */
	public GuiDmServer(int id, class_1661 playerInventoryIn) {
		super(Register.menudm, id);
		class_1263 designInventoryIn = new class_1277(256);
		class_3913 positionData = new class_3919(5);
		class_3913 rotateData = new class_3919(4096);
		method_17359(designInventoryIn, 256);
		method_17361(positionData, 5);
		method_17361(rotateData, 4096);
		this.designInventory = designInventoryIn;
		this.positionData = positionData;
		this.rotateData = rotateData;
		this.playerInventoryIn = playerInventoryIn;
		method_17360(positionData);
		method_17360(rotateData);
		addSlot(playerInventoryIn, designInventoryIn, 0, 0, 0);
	}

	/**
	 * Appends 27 slots over player inventory indices 9 to 35, then 9 over 0 to 8, then 64 design
	 * slots. It never removes slots, so a caller that moves the window clears field_7761 first, as
	 * moveSlots does.
	 */
	public void addSlot(class_1661 playerInventoryIn, class_1263 designInventoryIn, int x, int y, int z) {
		this.y = y;
		for(int l = 0; l < 3; ++l) 
			for(int j1 = 0; j1 < 9; ++j1) 
				method_7621(new class_1735(playerInventoryIn, j1 + l * 9 + 9, 8 + j1 * 18 + 80, 87 + l * 18 - 14 - 55));
		for(int i1 = 0; i1 < 9; ++i1) 
			method_7621(new class_1735(playerInventoryIn, i1, 8 + i1 * 18 + 80, 76));
		// The design index is x + 16 × z + column + 16 × row within one 256-cell layer; with x and
		// z at their limit of 8, the last cell is 8 + 128 + 7 + 112 = 255.
		int index = 0 + x;
		int rowOffset = z * 16;
		for(int j = 0; j < 8; j++){
			for(int k = 0; k < 8; ++k){
				method_7621(new SlotCreate(designInventoryIn, index + rowOffset, 31 + k * 18 - 15 - 86, 3 + j * 18 - 15 + 30));
				index++;
			}
			index+=8;
		}
	}

	/**
	 * Design slots hold one item each and accept only items whose class is exactly class_1747 or
	 * class_1748, or the two named class_1802 items; a subclass such as LikeVanillaItem fails the
	 * exact-class test.
	 */
	public class SlotCreate extends class_1735 {
		public SlotCreate(class_1263 inventoryIn, int index, int xPosition, int yPosition) {
			super(inventoryIn, index, xPosition, yPosition);
		}

		public int method_7675() {
			return 1;
		}

		public boolean method_7680(class_1799 stack) {
			return stack.method_7909().getClass() == class_1747.class || stack.method_7909() == class_1802.field_8705 || stack.method_7909() == class_1802.field_8187 || stack.method_7909().getClass() == class_1748.class;
		}
	}

	/**
	 * Returns class_1799.field_8037 in every case. For a design slot, the grid index is
	 * method_34266 plus 256 × y, so 40 on layer 2 gives 552.
	 */
	public class_1799 method_7601(class_1657 playerIn, int index) {		
		if(method_7611(index).getClass() == GuiDmServer.SlotCreate.class) {
			int layerOffset = 256 * this.y;
			int id = method_7611(index).method_34266() + layerOffset;			
			if (playerIn.method_37908().method_8608()) {
				class_2487 data = new class_2487();
				data.method_10569("getX", getX());
				data.method_10569("getY", getY());
				data.method_10569("getZ", getZ());
				data.method_10569("Index", id);
				Dispatcher.sendToServer(Dispatcher.SetRotateServer, PacketByteBufs.create().method_10794(data));
			}			
		} 		
		return class_1799.field_8037;
	}

	@Environment(EnvType.CLIENT)
	public int getX() {
		// Entries 0 to 2 of positionData hold the block position that the rotation and
		// SendGenServer messages carry.
		return this.positionData.method_17390(0);
	}

	@Environment(EnvType.CLIENT)
	public int getY() {
		return this.positionData.method_17390(1);
	}

	@Environment(EnvType.CLIENT)
	public int getZ() {
		return this.positionData.method_17390(2);
	}

	@Environment(EnvType.CLIENT)
	public int getSlotX() {
		return this.positionData.method_17390(3);
	}

	@Environment(EnvType.CLIENT)
	public int getSlotZ() {
		return this.positionData.method_17390(4);
	}

	@Environment(EnvType.CLIENT)
	public int getRotate(int index) {
		// index is a grid index from 0 to 4095, built the same way the screen builds it.
		return this.rotateData.method_17390(index);
	}

	public void method_7654(class_1662 helper) {}

	public void method_7657() {
		this.designInventory.method_5448();
	}

	public boolean method_7652(class_8786<? extends class_1860<class_1263>> recipeIn) {
		return false;
	}

	public int method_7655() {
		return 0;
	}

	public int method_7653() {
		return 0;
	}

	public int method_7656() {
		return 0;
	}

	public int method_7658() {
		return 256;
	}

	public class_5421 method_30264() {
		return class_5421.field_25764;
	}

	public boolean method_7597(class_1657 player) {
		return true;
	}

	public boolean method_32339(int var1) {
		return false;
	}
}
