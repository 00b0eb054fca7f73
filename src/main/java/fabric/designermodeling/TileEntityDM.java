/*
 * Keeps sixteen item lists of 256 entries each and a list of integer rotations, and offers them to
 * a menu. The int field floor picks which list the inherited slot methods see: method_5439,
 * method_11282 and method_11281 all map floor 1 to 15 onto lists 2 to 16 and any other value onto
 * list 1. getStackInSlot and setInventorySlotContents set floor before they hand off to super.
 * method_11014, method_11007 and method_16887 move rotations under the keys "myRotate"+i and each
 * list under "iItems1" to "iItems16". method_5465 passes this object and two class_3913 views,
 * positionData and rotateData, to GuiDmServer.
 */
package fabric.designermodeling;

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

public class TileEntityDM extends class_2621 
{
	/**
	 * Empty after construction. getRotate and setRotate throw IndexOutOfBoundsException until
	 * entries exist; addRotate or method_11014, which fills 4096 entries, must run first.
	 */
	private List<Integer>rotate;
	
	/**
	 * Each list starts with 256 entries, so method_5439 reports 256 on every floor unless
	 * method_11281 swaps in a list of another size.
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
	 * The type passed to super is Register.tileentitydm, so this class is only built through that
	 * registration.
	 */
	protected TileEntityDM(class_2338 pos, class_2680 state) 
	{
		super(Register.tileentitydm, pos, state);
		rotate = new ArrayList<Integer>();
	}
	
    /**
     * Slot coordinates set from outside, kept here so the menu can read them back through
     * positionData indices 3 and 4.
     */
    private int x = 0;
    private int z = 0;
    
    public void setSlotX(int x) 
    {
    	this.x = x;
    }
    
    public void setSlotZ(int z) 
    {
    	this.z = z;
    }
    
	/**
	 * Read view of rotate. Its size follows the list, so it reports 0 until rotations are loaded
	 * or added.
	 */
	protected final class_3913 rotateData = new class_3913() 
	{
    
	public int method_17390(int index) 
	{
			// Same bounds as getRotate: index must be below rotate.size().
			return getRotate(index);
	}
		
		public void method_17391(int index, int value) 
		{
			
			switch(index) 
			{
			
			}
		}
	
		public int method_17389() 
		{
			return rotate.size();
		}	
	};
	
	/**
	 * Five ints for the menu. Indices 0 to 2 are the three coordinates of method_11016(), read
	 * fresh on each call. Indices 3 and 4 are x and z. Any other index reads 0.
	 */
	protected final class_3913 positionData = new class_3913() 
	{
    
		public int method_17390(int index) 
		{
			switch(index) 
			{
			case 0:
				return TileEntityDM.this.method_11016().method_10263();
			case 1:
				return TileEntityDM.this.method_11016().method_10264();
			case 2:
				return TileEntityDM.this.method_11016().method_10260();
			case 3:
				return TileEntityDM.this.x;
			case 4:
				return TileEntityDM.this.z;
			default:
				return 0;
			}
		}
		
		public void method_17391(int index, int value) 
		{
			switch(index) 
			{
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
				// Only indices 3 and 4 store value, into x and z.
				TileEntityDM.this.x = value;
			break;
			case 4:
				TileEntityDM.this.z = value;
				break;
			}
		}
	
		public int method_17389() 
		{				
			// Fixed at 5, matching cases 0 to 4 in method_17390.
			return 5;
		}	
	};
	
	public int getRotate(int meta) 
	{
		// Throws if meta is negative or not below rotate.size().
		return rotate.get(meta);
	}
	
	public void addRotate(int meta, int u) 
	{
		// List.add with an index inserts and shifts later entries right, so meta may equal size.
		// Example: [5, 7] with addRotate(1, 9) becomes [5, 9, 7].
		rotate.add(meta, u);
	}
	
	public void setRotate(int meta, int u) 
	{
		// Replaces in place and needs meta below size. Unlike addRotate, it does not grow the
		// list.
		rotate.set(meta, u);
	}
	
	/**
	 * Load path. The rotation list is refilled with 4096 entries, so loading again on the same
	 * instance replaces the rotations. A missing key reads as 0.
	 */
	public void method_11014(class_2487 tag)
	{
		super.method_11014(tag);
		// Clearing first lines index i up with key "myRotate"+i. Without it, the new entries would
		// be inserted ahead of the old ones, and the list would grow by 4096 on every load.
		rotate.clear();
		for (int i = 0; i < 4096; i++) {
			 this.addRotate(i, tag.method_10550("myRotate"+i));
		}
		// Each sub-compound belongs to a fixed list number regardless of floor, so loading fills
		// all sixteen lists at once.
		class_2487 nbttagcompound1 = tag.method_10562("iItems1");
        class_2487 nbttagcompound2 = tag.method_10562("iItems2");
        class_2487 nbttagcompound3 = tag.method_10562("iItems3");
        class_2487 nbttagcompound4 = tag.method_10562("iItems4");
        class_2487 nbttagcompound5 = tag.method_10562("iItems5");
        class_2487 nbttagcompound6 = tag.method_10562("iItems6");
        class_2487 nbttagcompound7 = tag.method_10562("iItems7");
        class_2487 nbttagcompound8 = tag.method_10562("iItems8");

        class_2487 nbttagcompound9 = tag.method_10562("iItems9");
        class_2487 nbttagcompound10 = tag.method_10562("iItems10");
        class_2487 nbttagcompound11 = tag.method_10562("iItems11");
        class_2487 nbttagcompound12 = tag.method_10562("iItems12");
        class_2487 nbttagcompound13 = tag.method_10562("iItems13");
        class_2487 nbttagcompound14 = tag.method_10562("iItems14");
        class_2487 nbttagcompound15 = tag.method_10562("iItems15");
        class_2487 nbttagcompound16 = tag.method_10562("iItems16");
        
        // The existing list object is passed in and the return is ignored, so the list is filled
        // in place. A list swapped in by method_11281 is the one that receives the data.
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
	
	/**
	 * Save path. Every rotation the list holds is written; one not yet filled is left out and
	 * loads as 0.
	 */
	protected void method_11007(class_2487 compound) {
		super.method_11007(compound);
		// Writes rotate.size() keys. After method_11014 that is 4096, "myRotate0" to
		// "myRotate4095".
		for (int i = 0; i < rotate.size(); i++) {
			 compound.method_10569("myRotate"+i, getRotate(i));
		}
		// One fresh compound per list, so every list is written under its own key whatever floor
		// is set.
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

		// Keys match the ones method_11014 reads, so a save followed by a load returns each list
		// to the same field.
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
    /**
     * Selector for the slot methods. The default 0, and any value outside 1 to 15 such as -1 or
     * 16, selects chestContents1. Example: floor 3 selects chestContents4.
     */
    private int floor;
    /**
     * Stores the value unchecked; out-of-range values fall back to list 1 in every mapping.
     */
    public void setFloor(int floor) {
    	this.floor=floor;    	
    }
  
	/**
	 * Builds the same rotation and floor data as method_11007, but without the super fields.
	 */
	public class_2487 method_16887()
    {
        // Starts from an empty compound, so nothing from super.method_11007 is included.
        class_2487 compound = new class_2487();
        for (int i = 0; i < rotate.size(); i++) {
			 compound.method_10569("myRotate"+i, getRotate(i));
		}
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
        return compound;
    }
	
	
	/**
	 * Size of the list floor selects. Example: floor 5 gives chestContents6.size(), which is 256
	 * unless replaced.
	 */
	public int method_5439()
    {
        return floor==1?this.chestContents2.size():
        	   floor==2?this.chestContents3.size():
        		   floor==3?this.chestContents4.size():
        			   floor==4?this.chestContents5.size():
        				   floor==5?this.chestContents6.size():
        					   floor==6?this.chestContents7.size():
        						   floor==7?this.chestContents8.size():
        							   floor==8?this.chestContents9.size():
        								   floor==9?this.chestContents10.size():
        	                               floor==10?this.chestContents11.size():
        						           floor==11?this.chestContents12.size():
        							       floor==12?this.chestContents13.size():
        								   floor==13?this.chestContents14.size():      
        									   floor==14?this.chestContents15.size():    
	                                           floor==15?this.chestContents16.size(): this.chestContents1.size();
    }
	
	/**
	 * Returns the live list for the current floor, not a copy, so changes to it change the stored
	 * contents.
	 */
	protected class_2371<class_1799> method_11282()
    {
        return floor==1?this.chestContents2:
        	   floor==2?this.chestContents3:
        		   floor==3?this.chestContents4:
        			   floor==4?this.chestContents5:
        				   floor==5?this.chestContents6:
        					   floor==6?this.chestContents7:
        						   floor==7?this.chestContents8:
        							   floor==8?this.chestContents9:
        								   floor==9?this.chestContents10:
        	                               floor==10?this.chestContents11:
        						           floor==11?this.chestContents12:
        							       floor==12?this.chestContents13:
        								   floor==13?this.chestContents14:      
        									   floor==14?this.chestContents15:    
	                                           floor==15?this.chestContents16: this.chestContents1;
    }


	 
	public class_1799 getStackInSlot(int floor ,int index)
    {
		// Leaves floor changed after the call, so later calls that take no floor use this list
		// too.
		this.setFloor(floor);
       
		// Floor is set first so any list lookup the inherited method makes through method_11282
		// lands on the chosen list.
		return super.method_5438(index);
    }
	
	protected void method_11281(class_2371<class_1799> itemsIn)
    {     
        // Same floor mapping as method_11282. Only the field reference changes, so a list of
        // another length changes what method_5439 reports for that floor.
        if(floor==1){
        	this.chestContents2 = itemsIn;
        }else if(floor==2){
        	this.chestContents3 = itemsIn;
        }else if(floor==3){
        	this.chestContents4 = itemsIn;
        }else if(floor==4){
        	this.chestContents5 = itemsIn;
        }else if(floor==5){
        	this.chestContents6 = itemsIn;
        }else if(floor==6){
        	this.chestContents7 = itemsIn;
        }else if(floor==7){
        	this.chestContents8 = itemsIn;
        }else if(floor==8){
        	this.chestContents9 = itemsIn;
        }
        else if(floor==9){
        	this.chestContents10 = itemsIn;
        }
        else if(floor==10){
        	this.chestContents11 = itemsIn;
        }
        else if(floor==11){
        	this.chestContents12 = itemsIn;
        }
        else if(floor==12){
        	this.chestContents13 = itemsIn;
        }
        else if(floor==13){
        	this.chestContents14 = itemsIn;
        }
        else if(floor==14){
        	this.chestContents15 = itemsIn;
        }
        else if(floor==15){
        	this.chestContents16 = itemsIn;
        }
        else this.chestContents1 = itemsIn;
    }
	
	/**
	 * Also leaves the floor set to the given one after the call returns.
	 */
	public void setInventorySlotContents(int floor, int index, class_1799 stack)
    {   
		// Must come before super.method_5447, so any lookup through method_11282 targets the
		// chosen list.
		this.setFloor(floor);
       
		super.method_5447(index, stack);

    }
	
	protected class_2561 method_17823()
    {
        // The title uses the fixed key "container.chest" whatever floor is selected.
        return class_2561.method_43471("container.chest");
    }
	
	protected class_1703 method_5465(int id, class_1661 player) 
	{
		// The menu gets this object and both views themselves, so its reads see current position,
		// x, z and rotation values.
		return new GuiDmServer(id, player,this, this.positionData, this.rotateData);
	}

}
