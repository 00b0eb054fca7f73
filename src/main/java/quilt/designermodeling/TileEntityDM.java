/*
 * A block entity that holds 16 item layers of 256 slots each, one rotation int per cell, and two
 * slot selectors, x and z. Its inventory methods act on one layer at a time, chosen by the floor
 * field, so the floor has to be set before the superclass reads or writes a slot. Saving, loading
 * and the update payload all use the same NBT keys, "myRotate" plus an index and "iItems1" to
 * "iItems16". Opening the menu gives a GuiDmServer two property views: one over the rotation list
 * and one over the block position plus x and z.
 */
package quilt.designermodeling;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1262;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_3913;

public class TileEntityDM extends class_2621{
	
	/**
	 * One rotation value per cell, 4096 in all, stored in order by cell index. The list starts
	 * empty and fills only as method_11014 runs, so getRotate and setRotate throw
	 * IndexOutOfBoundsException for any index not yet added.
	 */
	private List<Integer> rotate = new ArrayList<Integer>();
	
	/**
	 * Binds this entity to the Register.tileentitydm type. The rotation list starts empty, x and z
	 * start at 0, and every layer starts filled with the empty stack.
	 */
	protected TileEntityDM(class_2338 blockPos, class_2680 blockState) {
		super(Register.tileentitydm, blockPos, blockState);
		
	}

	/**
	 * Sixteen layers, each a fixed list of 256 slots filled with the empty stack; 16 times 256
	 * gives 4096 slots, the same count as the rotation entries. Layer N is picked when floor
	 * equals N minus 1, so chestContents1 is floor 0.
	 */
	private class_2371<class_1799> chestContents1 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents2 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents3 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents4 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents5 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents6 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents7 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents8 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents9 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents10 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents11 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents12 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents13 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents14 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents15 = class_2371.method_10213(256, class_1799.field_8037);
	private class_2371<class_1799> chestContents16 = class_2371.method_10213(256, class_1799.field_8037);
	
	
	
	
	/**
	 * Two selectors, written by setSlotX and setSlotZ or by the screen through positionData ids 3
	 * and 4. Neither is written to NBT, so a fresh instance loaded from saved data starts both at
	 * 0.
	 */
	private int x=0, z=0;
	
	public void setSlotX(int slot){
		x = slot;
	}
	
	public void setSlotZ(int slot){
		z = slot;
	}
	// Exposes the per-cell rotation values to the screen handler
	protected final class_3913 rotateData = new class_3913() {
	  // Delegates to getRotate, so an index at or past the list size throws instead of returning
	  // 0.
	  public int method_17390(int index) {
	      return TileEntityDM.this.getRotate(index);
		}
	    
	    // Writes from the screen side change nothing here, because every id falls through to
	    // default.
	    public void method_17391(int id, int value) {
	    	switch (id) {
	        default:
	            break;
	         }
	    }

	    // Reports the live list size, so the count is 0 until method_11014 has filled the list and
	    // 4096 after it has.
	    public int method_17389() {
	        return TileEntityDM.this.rotate.size();
	    }
	};
	
	/**
	 * Five readable values: indices 0 to 2 are the block's position coordinates, and indices 3 and
	 * 4 are x and z.
	 */
	protected final class_3913 positionData = new class_3913() {
	    public int method_17390(int index) {
	    	// Example: a block at (10, 64, -5) with x=2 and z=7 reads as 10, 64, -5, 2, 7 for
	    	// indices 0 to 4. Any other index reads 0.
	    	switch(index) {
	    	case 0: return TileEntityDM.this.method_11016().method_10263();
	    	case 1: return TileEntityDM.this.method_11016().method_10264();
	    	case 2: return TileEntityDM.this.method_11016().method_10260();
	    	case 3: return TileEntityDM.this.x;
			case 4: return TileEntityDM.this.z;
	    	default: return 0;
	    	}
	    }

	    // Only ids 3 and 4 change state. Ids 0 to 2 call the position getters and discard the
	    // results, so the block position is not changed through here.
	    public void method_17391(int id, int value) {
	    	switch (id) {
	        case 0:
	        	TileEntityDM.this.method_11016().method_10263();
	            break;
	        case 1:
	        	TileEntityDM.this.method_11016().method_10264();
	            break;
	        case 2:
	        	TileEntityDM.this.method_11016().method_10260();
	            break;
	        case 3:
	            TileEntityDM.this.x = value;
	            break;
	        case 4:
	            TileEntityDM.this.z = value;
	            break;
	        }
	    }

	    public int method_17389() {
	        // This count must match the five indices handled in method_17390 above.
	        return 5;
	    }
	};
    
	public int getRotate(int index) {
		return this.rotate.get(index);
	}
	
	/**
	 * Inserts rather than replaces: entries at index and above shift up by one, and an index
	 * greater than the current size throws. method_11014 calls it with i equal to the current size
	 * each time, so it appends in order.
	 */
	public void addRotate(int index, int rotate) {
		this.rotate.add(index, rotate);

	}
	
	/**
	 * Replaces an existing entry and leaves the size unchanged, so the index must already be below
	 * the list size.
	 */
	public void setRotate(int index, int rotate) {
		this.rotate.set(index, rotate);
	
	}
	@Override
	public void method_11014(class_2487 compound) {
		super.method_11014(compound);

		// The list is refilled with 4096 entries, so a second load on the same instance replaces
		// the rotations. A missing "myRotateN" key reads as 0.
		rotate.clear();
		for(int i=0;i < 4096;i++) addRotate(i, compound.method_10550("myRotate"+i));
		// Layer N is read from key "iItemsN". These names must stay the same as the ones
		// method_11007 and method_16887 write.
		class_2487 nbttagcompound1 = compound.method_10562("iItems1");
		class_2487 nbttagcompound2 = compound.method_10562("iItems2");
		class_2487 nbttagcompound3 = compound.method_10562("iItems3");
		class_2487 nbttagcompound4 = compound.method_10562("iItems4");
		class_2487 nbttagcompound5 = compound.method_10562("iItems5");
		class_2487 nbttagcompound6 = compound.method_10562("iItems6");
		class_2487 nbttagcompound7 = compound.method_10562("iItems7");
		class_2487 nbttagcompound8 = compound.method_10562("iItems8");
		class_2487 nbttagcompound9 = compound.method_10562("iItems9");
		class_2487 nbttagcompound10 = compound.method_10562("iItems10");
		class_2487 nbttagcompound11 = compound.method_10562("iItems11");
		class_2487 nbttagcompound12 = compound.method_10562("iItems12");
		class_2487 nbttagcompound13 = compound.method_10562("iItems13");
		class_2487 nbttagcompound14 = compound.method_10562("iItems14");
		class_2487 nbttagcompound15 = compound.method_10562("iItems15");
		class_2487 nbttagcompound16 = compound.method_10562("iItems16");
		


		// Each call writes the stored stacks into the layer's current list instead of creating a
		// new one, so the layer fields keep their 256-slot lists.
		class_1262.method_5429(nbttagcompound1, this.chestContents1);
		class_1262.method_5429(nbttagcompound2, this.chestContents2);
		class_1262.method_5429(nbttagcompound3, this.chestContents3);
		class_1262.method_5429(nbttagcompound4, this.chestContents4);
		class_1262.method_5429(nbttagcompound5, this.chestContents5);
		class_1262.method_5429(nbttagcompound6, this.chestContents6);
		class_1262.method_5429(nbttagcompound7, this.chestContents7);
		class_1262.method_5429(nbttagcompound8, this.chestContents8);
		class_1262.method_5429(nbttagcompound9, this.chestContents9);
		class_1262.method_5429(nbttagcompound10, this.chestContents10);
		class_1262.method_5429(nbttagcompound11, this.chestContents11);
		class_1262.method_5429(nbttagcompound12, this.chestContents12);
		class_1262.method_5429(nbttagcompound13, this.chestContents13);
		class_1262.method_5429(nbttagcompound14, this.chestContents14);
		class_1262.method_5429(nbttagcompound15, this.chestContents15);
		class_1262.method_5429(nbttagcompound16, this.chestContents16);
	}
	
	@Override
	protected void method_11007(class_2487 compound) {
		super.method_11007(compound);
		// This writes one int tag per cell the list holds, keyed "myRotate0" to "myRotate4095"; a
		// cell not yet filled is left out and loads as 0.
		for(int i=0;i < rotate.size();i++) compound.method_10569("myRotate"+i, getRotate(i));
	    
		// One child compound per layer, filled and then attached under "iItems1" to "iItems16",
		// after the super call has written the superclass data.
		class_2487 nbttagcompound1 = new class_2487();
		class_2487 nbttagcompound2 = new class_2487();
		class_2487 nbttagcompound3 = new class_2487();
		class_2487 nbttagcompound4 = new class_2487();
		class_2487 nbttagcompound5 = new class_2487();
		class_2487 nbttagcompound6 = new class_2487();
		class_2487 nbttagcompound7 = new class_2487();
		class_2487 nbttagcompound8 = new class_2487();
		class_2487 nbttagcompound9 = new class_2487();
		class_2487 nbttagcompound10 = new class_2487();
		class_2487 nbttagcompound11 = new class_2487();
		class_2487 nbttagcompound12 = new class_2487();
		class_2487 nbttagcompound13 = new class_2487();
		class_2487 nbttagcompound14 = new class_2487();
		class_2487 nbttagcompound15 = new class_2487();
		class_2487 nbttagcompound16 = new class_2487();
		

		
	
	    // All 16 layers are written whatever the floor is, so a save never depends on which layer
	    // is selected.
	    class_1262.method_5426(nbttagcompound1, this.chestContents1);
	    class_1262.method_5426(nbttagcompound2, this.chestContents2);
	    class_1262.method_5426(nbttagcompound3, this.chestContents3);
	    class_1262.method_5426(nbttagcompound4, this.chestContents4);
	    class_1262.method_5426(nbttagcompound5, this.chestContents5);
	    class_1262.method_5426(nbttagcompound6, this.chestContents6);
	    class_1262.method_5426(nbttagcompound7, this.chestContents7);
	    class_1262.method_5426(nbttagcompound8, this.chestContents8);
	    class_1262.method_5426(nbttagcompound9, this.chestContents9);
	    class_1262.method_5426(nbttagcompound10, this.chestContents10);
	    class_1262.method_5426(nbttagcompound11, this.chestContents11);
	    class_1262.method_5426(nbttagcompound12, this.chestContents12);
	    class_1262.method_5426(nbttagcompound13, this.chestContents13);
	    class_1262.method_5426(nbttagcompound14, this.chestContents14);
	    class_1262.method_5426(nbttagcompound15, this.chestContents15);
        class_1262.method_5426(nbttagcompound16, this.chestContents16);

	    
	    

	    compound.method_10566("iItems1", nbttagcompound1);
	    compound.method_10566("iItems2", nbttagcompound2);
	    compound.method_10566("iItems3", nbttagcompound3);
	    compound.method_10566("iItems4", nbttagcompound4);
	    compound.method_10566("iItems5", nbttagcompound5);
	    compound.method_10566("iItems6", nbttagcompound6);
	    compound.method_10566("iItems7", nbttagcompound7);
	    compound.method_10566("iItems8", nbttagcompound8);
	    compound.method_10566("iItems9", nbttagcompound9);
	    compound.method_10566("iItems10", nbttagcompound10);
	    compound.method_10566("iItems11", nbttagcompound11);
	    compound.method_10566("iItems12", nbttagcompound12);
	    compound.method_10566("iItems13", nbttagcompound13);
	    compound.method_10566("iItems14", nbttagcompound14);
	    compound.method_10566("iItems15", nbttagcompound15);
	    compound.method_10566("iItems16", nbttagcompound16);

	}
	// Selects which of the 16 item layers the inventory methods operate on
	private int floor;
	
	/**
	 * Changes which layer every later inventory call uses until floor is set again. Values other
	 * than 1 to 15 select chestContents1.
	 */
	public void setFloor(int floor){
		this.floor = floor;
	}
	
    /**
     * This builds the same payload as method_11007 but without the superclass data. It carries the
     * rotations the list holds and all 16 layers in every update.
     */
    public class_2487 method_16887() {
		 class_2487 nbttagcompound = new class_2487();
		 for(int i=0;i < rotate.size();i++) nbttagcompound.method_10569("myRotate"+i, getRotate(i));

		 class_2487 nbttagcompound1 = new class_2487();
		 class_2487 nbttagcompound2 = new class_2487();
		 class_2487 nbttagcompound3 = new class_2487();
		 class_2487 nbttagcompound4 = new class_2487();
		 class_2487 nbttagcompound5 = new class_2487();
		 class_2487 nbttagcompound6 = new class_2487();
		 class_2487 nbttagcompound7 = new class_2487();
		 class_2487 nbttagcompound8 = new class_2487();
		 class_2487 nbttagcompound9 = new class_2487();
		 class_2487 nbttagcompound10 = new class_2487();
		 class_2487 nbttagcompound11 = new class_2487();
		 class_2487 nbttagcompound12 = new class_2487();
		 class_2487 nbttagcompound13 = new class_2487();
		 class_2487 nbttagcompound14 = new class_2487();
		 class_2487 nbttagcompound15 = new class_2487();
		 class_2487 nbttagcompound16 = new class_2487();

		 
		 
		 class_1262.method_5426(nbttagcompound1, this.chestContents1);
		 class_1262.method_5426(nbttagcompound2, this.chestContents2);
		 class_1262.method_5426(nbttagcompound3, this.chestContents3);
		 class_1262.method_5426(nbttagcompound4, this.chestContents4);
		 class_1262.method_5426(nbttagcompound5, this.chestContents5);
		 class_1262.method_5426(nbttagcompound6, this.chestContents6);
		 class_1262.method_5426(nbttagcompound7, this.chestContents7);
		 class_1262.method_5426(nbttagcompound8, this.chestContents8);
		 class_1262.method_5426(nbttagcompound9, this.chestContents9);
		 class_1262.method_5426(nbttagcompound10, this.chestContents10);
		 class_1262.method_5426(nbttagcompound11, this.chestContents11);
		 class_1262.method_5426(nbttagcompound12, this.chestContents12);
		 class_1262.method_5426(nbttagcompound13, this.chestContents13);
		 class_1262.method_5426(nbttagcompound14, this.chestContents14);
		 class_1262.method_5426(nbttagcompound15, this.chestContents15);
		 class_1262.method_5426(nbttagcompound16, this.chestContents16);

		 


		 // These are the same keys as in method_11007, so method_11014 reads this payload with the
		 // same layout.
		 nbttagcompound.method_10566("iItems1", nbttagcompound1);
		 nbttagcompound.method_10566("iItems2", nbttagcompound2);
		 nbttagcompound.method_10566("iItems3", nbttagcompound3);
		 nbttagcompound.method_10566("iItems4", nbttagcompound4);
		 nbttagcompound.method_10566("iItems5", nbttagcompound5);
		 nbttagcompound.method_10566("iItems6", nbttagcompound6);
		 nbttagcompound.method_10566("iItems7", nbttagcompound7);
		 nbttagcompound.method_10566("iItems8", nbttagcompound8);
		 nbttagcompound.method_10566("iItems9", nbttagcompound9);
		 nbttagcompound.method_10566("iItems10", nbttagcompound10);
		 nbttagcompound.method_10566("iItems11", nbttagcompound11);
		 nbttagcompound.method_10566("iItems12", nbttagcompound12);
		 nbttagcompound.method_10566("iItems13", nbttagcompound13);
		 nbttagcompound.method_10566("iItems14", nbttagcompound14);
		 nbttagcompound.method_10566("iItems15", nbttagcompound15);
		 nbttagcompound.method_10566("iItems16", nbttagcompound16);

		
	  
	   return nbttagcompound;
	}
	
	/**
	 * Floor 1 to 15 picks chestContents(floor+1), while 0, negative values and values above 15
	 * fall to chestContents1. Every layer has 256 slots, so the result is 256 for any floor unless
	 * method_11281 has installed a list of another size.
	 */
	public int method_5439() {
	    if (floor == 1) {
	          return this.chestContents2.size();
	    }
	    else if (floor == 2) {
	          return this.chestContents3.size();
	    }
	    else if (floor == 3) {
	          return this.chestContents4.size();
	    }
	    else if (floor == 4) {
	          return this.chestContents5.size();
	    }
	    else if (floor == 5) {
	          return this.chestContents6.size();
	    }
	    else if (floor == 6) {
	          return this.chestContents7.size();
	    }
	    else if (floor == 7) {
	          return this.chestContents8.size();
	    }
	    else if (floor == 8) {
	          return this.chestContents9.size();
	    }
	    else if (floor == 9) {
	          return this.chestContents10.size();
	    }
	    else if (floor == 10) {
	          return this.chestContents11.size();
	    }
	    else if (floor == 11) {
	          return this.chestContents12.size();
	    }
	    else if (floor == 12) {
	          return this.chestContents13.size();
	    }
	    else if (floor == 13) {
	          return this.chestContents14.size();
	    }
	    else if (floor == 14) {
	          return this.chestContents15.size();
	    }
	    else if (floor == 15) {
	          return this.chestContents16.size();
	    }
	    else {
	          return this.chestContents1.size();
	    }
	}
	
	/**
	 * Uses the same floor mapping as method_5439, so the list returned depends only on floor at
	 * the time of the call. For example, floor 3 returns chestContents4.
	 */
	protected class_2371<class_1799> method_11282() {
		if (floor == 1) {
		      return this.chestContents2;
		}
		else if (floor == 2) {
			 return this.chestContents3;
		}
		else if (floor == 3) {
			 return this.chestContents4;
		}
		else if (floor == 4) {
			 return this.chestContents5;
		}
		else if (floor == 5) {
			 return this.chestContents6;
		}
		else if (floor == 6) {
			 return this.chestContents7;
		}
		else if (floor == 7) {
			 return this.chestContents8;
		}
		else if (floor == 8) {
			 return this.chestContents9;
		}
		else if (floor == 9) {
			 return this.chestContents10;
		}
		else if (floor == 10) {
			 return this.chestContents11;
		}
		else if (floor == 11) {
			 return this.chestContents12;
		}
		else if (floor == 12) {
			 return this.chestContents13;
		}
		else if (floor == 13) {
			 return this.chestContents14;
		}
		else if (floor == 14) {
			 return this.chestContents15;
		}
		else if (floor == 15) {
			 return this.chestContents16;
		}
	  else {
	      return this.chestContents1;
	  }
	}
	

			
	/**
	 * Sets floor first and leaves it set, so later inventory calls also act on slotfloor's layer.
	 * For example, (4, 10) reads slot 10 of chestContents5.
	 */
	public class_1799 getStackInSlot(int slotfloor, int slot){
	   setFloor(slotfloor);
       return super.method_5438(slot);
	}
		
	/**
	 * Swaps the selected layer's list reference for itemsIn, so this entity no longer holds the
	 * old list. A list with a size other than 256 changes what method_5439 reports.
	 */
	protected void method_11281(class_2371<class_1799> itemsIn) {
	    if (this.floor == 1){
	         this.chestContents2 = itemsIn;
	    }
	    else if (this.floor == 2){
	         this.chestContents3 = itemsIn;
	    }
	    else if (this.floor == 3){
	         this.chestContents4 = itemsIn;
	    }
	    else if (this.floor == 4){
	         this.chestContents5 = itemsIn;
	    }
	    else if (this.floor == 5){
	         this.chestContents6 = itemsIn;
	    }
	    else if (this.floor == 6){
	         this.chestContents7 = itemsIn;
	    }
	    else if (this.floor == 7){
	         this.chestContents8 = itemsIn;
	    }
	    else if (this.floor == 8){
	         this.chestContents9 = itemsIn;
	    }
	    else if (this.floor == 9){
	         this.chestContents10 = itemsIn;
	    }
	    else if (this.floor == 10){
	         this.chestContents11 = itemsIn;
	    }
	    else if (this.floor == 11){
	         this.chestContents12 = itemsIn;
	    }
	    else if (this.floor == 12){
	         this.chestContents13 = itemsIn;
	    }
        else if (this.floor == 13){
	         this.chestContents14 = itemsIn;
	    }
	    else if (this.floor == 14){
	         this.chestContents15 = itemsIn;
	    }
	    else if (this.floor == 15){
	         this.chestContents16 = itemsIn;
	    }
	    else {
	         this.chestContents1 = itemsIn;
	    	}
	    }

    /**
     * Like getStackInSlot, it leaves floor at slotfloor after the write, so later inventory calls
     * act on that layer.
     */
    public void setInventorySlotContents(int slotfloor, int slot, class_1799 stack) {
       setFloor(slotfloor);
       super.method_5447(slot, stack);
    }

    /**
     * The title is built from the translation key "container.chest".
     */
    protected class_2561 method_17823() {
       return class_2561.method_43471("container.chest");
    }

    /**
     * Both property views are passed by reference, so the handler sees rotation and x/z values as
     * they change here, and its writes to ids 3 and 4 land in this entity.
     */
    protected class_1703 method_5465(int id, class_1661 player) {
  	 return new GuiDmServer(id, player, this, positionData, rotateData);
    }
}
