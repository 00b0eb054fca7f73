/*
 * Keeps a block's contents as sixteen separate item lists of 256 slots each, plus a list of
 * integer rotations and two selected-slot coordinates. The floor field picks which list the
 * inherited inventory overrides hand out, and getStackInSlot and setInventorySlotContents set
 * floor before calling the inherited slot methods, so a floor set by one call stays in force for
 * the next. m_142466_ reads the rotations and every layer back from a tag, and m_183515_ and
 * m_5995_ write the same keys. The menu built by m_6555_ receives two ContainerData views: one
 * over the block position and selected slot, one over the rotation list.
 */
package forge.designermodeling;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The list this entity exposes as its inventory at any moment is the one floor selects; outside
 * loading and saving, the other fifteen are reached only by changing floor or through setItems.
 */
public class TileEntityDM extends RandomizableContainerBlockEntity{
	
	/**
	 * Starts empty and is filled by placing or loading; saving and syncing write the entries it
	 * holds. Each load replaces them with 4096 entries.
	 */
	private List<Integer> rotate = new ArrayList<Integer>();
 	/**
 	 * Each layer is created with 256 slots holding ItemStack.f_41583_; layer n is stored under the
 	 * key iItems followed by n.
 	 */
 	private NonNullList<ItemStack> chestContents1 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents2 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents3 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents4 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents5 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents6 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents7 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents8 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents9 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents10 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents11 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents12 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents13 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents14 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents15 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	private NonNullList<ItemStack> chestContents16 = NonNullList.m_122780_(256, ItemStack.f_41583_);
 	
 	/**
 	 * Takes its type from Register.tileentitydm.get() rather than from a parameter, so every
 	 * instance shares that one registered type.
 	 */
 	public TileEntityDM(BlockPos pos, BlockState state) {
		super(Register.tileentitydm.get(),pos,state);
	}
 	
 	/**
 	 * Selected slot coordinates, set by the menu through positionData indices 3 and 4. They are not
 	 * written to NBT, so they reset to 0 when the entity is reloaded.
 	 */
 	private int x = 0;
 	private int z = 0;

 	/**
 	 * Writes the same field that positionData index 3 returns and sets; any int is accepted, with
 	 * no range check.
 	 */
 	public void setSlotX(int x) {
		this.x = x;
 	}

 	/**
 	 * Counterpart of setSlotX for z, the field behind positionData index 4.
 	 */
 	public void setSlotZ(int z) {
 		this.z = z;
 	}
     /**
      * Exposes the rotation list to the menu: reading index i returns the list entry at i, and the
      * reported count follows the list's current size, which is 4096 after a load.
      */
     protected final ContainerData rotateData = new ContainerData() {
    	 
    	@Override
 		public int m_6413_(int index) {
    		// Goes through getRotate, so an index at or past the list size throws
    		// IndexOutOfBoundsException from ArrayList rather than returning a default.
    		return TileEntityDM.this.getRotate(index);
 		}

 		@Override
 		public void m_8050_(int index, int value) {
 			switch(index) {
 			case 0:
 				
 			}
 		}
 		
 		public int m_6499_() {
 			return TileEntityDM.this.rotate.size();
 		}
     };
    
 	/**
 	 * Presents five integers to the menu: indices 0, 1 and 2 are the three components of the block
 	 * position from m_58899_, and 3 and 4 are x and z.
 	 */
 	protected final ContainerData positionData = new ContainerData() {
 		@Override
 		public int m_6413_(int index) {
 			switch(index) {
 			case 0:
 				// The position is read on every call, so the values follow the entity's current
 				// position rather than one captured earlier.
 				return TileEntityDM.this.m_58899_().m_123341_();
 			case 1:
 				return TileEntityDM.this.m_58899_().m_123342_();
 			case 2:
 				return TileEntityDM.this.m_58899_().m_123343_();
 			case 3:
 				return TileEntityDM.this.x;
 			case 4:
 				return TileEntityDM.this.z;
 			// Any index outside 0 to 4 reads as 0 instead of throwing.
 			default:
 		        return 0;
 			}
 			
 		}

 		@Override
 		public void m_8050_(int index, int value) {
 			switch(index) {
 			case 0:
 				TileEntityDM.this.m_58899_().m_123341_();
 				break;
 			case 1:
 				TileEntityDM.this.m_58899_().m_123342_();
 				break;
 			case 2:
 				TileEntityDM.this.m_58899_().m_123343_();
 				break;
 			// Only indices 3 and 4 store the incoming value; for example m_8050_(3, 7) makes x 7,
 			// the same result as setSlotX(7).
 			case 3:
 				TileEntityDM.this.x = value;
 				break;
 			case 4:
 				TileEntityDM.this.z = value;
 				break;
 			}
 		}
 		
 		// Fixed at 5 to match the five cases m_6413_ answers.
 		public int m_6499_() {
 			return 5;
 		}
 	};
 	public int getRotate(int index) {
		return this.rotate.get(index);
 	}
 	/**
 	 * Inserts at index and shifts every later entry up by one, so index must lie between 0 and the
 	 * current size; an index equal to the size appends.
 	 */
 	public void addRotate(int index, int rotate) {
 		this.rotate.add(index, rotate);
 	}
 	/**
 	 * Replaces an existing entry without changing the size; the index must be below the size or
 	 * ArrayList throws.
 	 */
 	public void setRotate(int index, int rotate) {
 		this.rotate.set(index, rotate);
 	}
 	/**
 	 * Restores state from a tag: the parent's data first, then the rotation list, then each layer.
 	 * The list is cleared before refilling because addRotate inserts rather than overwrites, so
 	 * without the clear a second load would leave the old entries after the new ones.
 	 */
 	@Override
 	public void m_142466_(CompoundTag compound) {
 		super.m_142466_(compound);
 		this.rotate.clear();
 		// Reads keys myRotate0 to myRotate4095 whatever count was saved; since the list starts
 		// empty here, adding at index i appends, so entry i ends up holding key myRotate followed
 		// by i.
 		for (int i = 0; i < 4096; i++)
        {
 			addRotate(i, compound.m_128451_("myRotate" + i));
            
        }
 	    // Each layer's items sit in their own nested tag, iItems1 for chestContents1 through
 	    // iItems16 for chestContents16.
 	    CompoundTag itemsTag1 = compound.m_128469_("iItems1");
 	    CompoundTag itemsTag2 = compound.m_128469_("iItems2");
 	    CompoundTag itemsTag3 = compound.m_128469_("iItems3");
 	    CompoundTag itemsTag4 = compound.m_128469_("iItems4");
 	    CompoundTag itemsTag5 = compound.m_128469_("iItems5");
 	    CompoundTag itemsTag6 = compound.m_128469_("iItems6");
 	    CompoundTag itemsTag7 = compound.m_128469_("iItems7");
 	    CompoundTag itemsTag8 = compound.m_128469_("iItems8");
 	    CompoundTag itemsTag9 = compound.m_128469_("iItems9");
 	    CompoundTag itemsTag10 = compound.m_128469_("iItems10");
 	    CompoundTag itemsTag11 = compound.m_128469_("iItems11");
 	    CompoundTag itemsTag12 = compound.m_128469_("iItems12");
 	    CompoundTag itemsTag13 = compound.m_128469_("iItems13");
 	    CompoundTag itemsTag14 = compound.m_128469_("iItems14");
 	    CompoundTag itemsTag15 = compound.m_128469_("iItems15");
 	    CompoundTag itemsTag16 = compound.m_128469_("iItems16");
        // A layer is filled from its tag only when this.m_307714_ returns false for that tag;
        // otherwise the layer keeps its current contents. The field is not reassigned, so the same
        // list object stays in place.
        if (!this.m_307714_(itemsTag1))
        {
           ContainerHelper.m_18980_(itemsTag1, this.chestContents1);
        }
        if (!this.m_307714_(itemsTag2))
        {
           ContainerHelper.m_18980_(itemsTag2, this.chestContents2);
        }
        if (!this.m_307714_(itemsTag3))
        {
           ContainerHelper.m_18980_(itemsTag3, this.chestContents3);
        }
        if (!this.m_307714_(itemsTag4))
        {
           ContainerHelper.m_18980_(itemsTag4, this.chestContents4);
        }
        if (!this.m_307714_(itemsTag5))
        {
           ContainerHelper.m_18980_(itemsTag5, this.chestContents5);
        }
        if (!this.m_307714_(itemsTag6))
        {
           ContainerHelper.m_18980_(itemsTag6, this.chestContents6);
        }
        if (!this.m_307714_(itemsTag7))
        {
           ContainerHelper.m_18980_(itemsTag7, this.chestContents7);
        }
        if (!this.m_307714_(itemsTag8))
        {
           ContainerHelper.m_18980_(itemsTag8, this.chestContents8);
        }
        if (!this.m_307714_(itemsTag9))
        {
           ContainerHelper.m_18980_(itemsTag9, this.chestContents9);
        }
        if (!this.m_307714_(itemsTag10))
        {
           ContainerHelper.m_18980_(itemsTag10, this.chestContents10);
        }
        if (!this.m_307714_(itemsTag11))
        {
           ContainerHelper.m_18980_(itemsTag11, this.chestContents11);
        }
        if (!this.m_307714_(itemsTag12))
        {
           ContainerHelper.m_18980_(itemsTag12, this.chestContents12);
        }
        if (!this.m_307714_(itemsTag13))
        {
           ContainerHelper.m_18980_(itemsTag13, this.chestContents13);
        }
        if (!this.m_307714_(itemsTag14))
        {
           ContainerHelper.m_18980_(itemsTag14, this.chestContents14);
        }
        if (!this.m_307714_(itemsTag15))
        {
           ContainerHelper.m_18980_(itemsTag15, this.chestContents15);
        }
        if (!this.m_307714_(itemsTag16))
        {
           ContainerHelper.m_18980_(itemsTag16, this.chestContents16);
        }
 	}
 	
 	/**
 	 * Saves the parent's data, the rotation list and all sixteen layers into the given tag, under
 	 * the keys m_142466_ reads back.
 	 */
 	@Override
 	public void m_183515_(CompoundTag compound) {
 	       super.m_183515_(compound);
 	       
 	        // Writes the rotations the list holds; one not yet filled loads as 0.
 	        for (int i = 0; i < this.rotate.size(); i++)
 	        {
 	            compound.m_128405_("myRotate" + i, getRotate(i));
 	        }
 	        // A fresh nested tag per layer keeps each layer's slot entries apart; all sixteen are
 	        // attached at the end under iItems1 to iItems16.
 	        CompoundTag itemsTag1 = new CompoundTag();
 	        CompoundTag itemsTag2 = new CompoundTag();
 	        CompoundTag itemsTag3 = new CompoundTag();
 	        CompoundTag itemsTag4 = new CompoundTag();
 	        CompoundTag itemsTag5 = new CompoundTag();
 	        CompoundTag itemsTag6 = new CompoundTag();
 	        CompoundTag itemsTag7 = new CompoundTag();
 	        CompoundTag itemsTag8 = new CompoundTag();
 	        CompoundTag itemsTag9 = new CompoundTag();
 	        CompoundTag itemsTag10 = new CompoundTag();
 	        CompoundTag itemsTag11 = new CompoundTag();
 	        CompoundTag itemsTag12 = new CompoundTag();
 	        CompoundTag itemsTag13 = new CompoundTag();
 	        CompoundTag itemsTag14 = new CompoundTag();
 	        CompoundTag itemsTag15 = new CompoundTag();
 	        CompoundTag itemsTag16 = new CompoundTag();
 	        // Slot data goes into a layer's tag only when this.m_306148_ returns false for it; the
 	        // tag is attached either way, so each iItems key is present in the saved data.
 	        if (!this.m_306148_(itemsTag1))
 	        {
 	           ContainerHelper.m_18973_(itemsTag1, this.chestContents1);
 	        }
 	        if (!this.m_306148_(itemsTag2))
 	        {
 	           ContainerHelper.m_18973_(itemsTag2, this.chestContents2);
 	        }
 	        if (!this.m_306148_(itemsTag3))
 	        {
 	           ContainerHelper.m_18973_(itemsTag3, this.chestContents3);
 	        }
 	        if (!this.m_306148_(itemsTag4))
 	        {
 	           ContainerHelper.m_18973_(itemsTag4, this.chestContents4);
 	        }
 	        if (!this.m_306148_(itemsTag5))
 	        {
 	           ContainerHelper.m_18973_(itemsTag5, this.chestContents5);
 	        }
 	        if (!this.m_306148_(itemsTag6))
 	        {
 	           ContainerHelper.m_18973_(itemsTag6, this.chestContents6);
 	        }
 	        if (!this.m_306148_(itemsTag7))
 	        {
 	           ContainerHelper.m_18973_(itemsTag7, this.chestContents7);
 	        }
 	        if (!this.m_306148_(itemsTag8))
 	        {
 	           ContainerHelper.m_18973_(itemsTag8, this.chestContents8);
 	        }
 	        if (!this.m_306148_(itemsTag9))
 	        {
 	           ContainerHelper.m_18973_(itemsTag9, this.chestContents9);
 	        }
 	        if (!this.m_306148_(itemsTag10))
 	        {
 	           ContainerHelper.m_18973_(itemsTag10, this.chestContents10);
 	        }
 	        if (!this.m_306148_(itemsTag11))
 	        {
 	           ContainerHelper.m_18973_(itemsTag11, this.chestContents11);
 	        }
 	        if (!this.m_306148_(itemsTag12))
 	        {
 	           ContainerHelper.m_18973_(itemsTag12, this.chestContents12);
 	        }
 	        if (!this.m_306148_(itemsTag13))
 	        {
 	           ContainerHelper.m_18973_(itemsTag13, this.chestContents13);
 	        }
 	        if (!this.m_306148_(itemsTag14))
 	        {
 	           ContainerHelper.m_18973_(itemsTag14, this.chestContents14);
 	        }
 	        if (!this.m_306148_(itemsTag15))
 	        {
 	           ContainerHelper.m_18973_(itemsTag15, this.chestContents15);
 	        }
 	        if (!this.m_306148_(itemsTag16))
 	        {
 	           ContainerHelper.m_18973_(itemsTag16, this.chestContents16);
 	        }
 	        compound.m_128365_("iItems1", itemsTag1);
 	        compound.m_128365_("iItems2", itemsTag2);
 	        compound.m_128365_("iItems3", itemsTag3);
 	        compound.m_128365_("iItems4", itemsTag4);
 	        compound.m_128365_("iItems5", itemsTag5);
 	        compound.m_128365_("iItems6", itemsTag6);
 	        compound.m_128365_("iItems7", itemsTag7);
 	        compound.m_128365_("iItems8", itemsTag8);
 	        compound.m_128365_("iItems9", itemsTag9);
 	        compound.m_128365_("iItems10", itemsTag10);
 	        compound.m_128365_("iItems11", itemsTag11);
 	        compound.m_128365_("iItems12", itemsTag12);
 	        compound.m_128365_("iItems13", itemsTag13);
 	        compound.m_128365_("iItems14", itemsTag14);
 	        compound.m_128365_("iItems15", itemsTag15);
 	        compound.m_128365_("iItems16", itemsTag16);
 	}
 	
 	// Selects which of the 16 item layers the inventory methods work on
 	private int floor;
 	/**
 	 * Any int is accepted: values 1 to 15 select chestContents2 to chestContents16, and every
 	 * other value, including 0, negatives and 16, selects chestContents1.
 	 */
 	public void setFloor(int floor) {
 		this.floor = floor;
 	}
 	
 	/**
 	 * Builds a tag from scratch with the same rotation and layer keys as m_183515_, but calls no
 	 * super method, so it carries only this class's own data.
 	 */
 	@Override
 	public CompoundTag m_5995_() {
 	    CompoundTag compound = new CompoundTag();
        // Writes one key per entry the list holds, so an empty list adds no rotation keys at all.
        for (int i = 0; i < this.rotate.size(); i++)
        {
           compound.m_128405_("myRotate" + i, getRotate(i));
        }
 	        
 	        CompoundTag itemsTag1 = new CompoundTag();
 	        CompoundTag itemsTag2 = new CompoundTag();
 	        CompoundTag itemsTag3 = new CompoundTag();
 	        CompoundTag itemsTag4 = new CompoundTag();
 	        CompoundTag itemsTag5 = new CompoundTag();
 	        CompoundTag itemsTag6 = new CompoundTag();
 	        CompoundTag itemsTag7 = new CompoundTag();
 	        CompoundTag itemsTag8 = new CompoundTag();
 	        CompoundTag itemsTag9 = new CompoundTag();
 	        CompoundTag itemsTag10 = new CompoundTag();
 	        CompoundTag itemsTag11 = new CompoundTag();
 	        CompoundTag itemsTag12 = new CompoundTag();
 	        CompoundTag itemsTag13 = new CompoundTag();
 	        CompoundTag itemsTag14 = new CompoundTag();
 	        CompoundTag itemsTag15 = new CompoundTag();
 	        CompoundTag itemsTag16 = new CompoundTag();
 	        // Same per-layer rule as saving: m_306148_ decides whether slot data is written, and
 	        // the tag is attached regardless.
 	        if (!this.m_306148_(itemsTag1))
 	        {
 	           ContainerHelper.m_18973_(itemsTag1, this.chestContents1);
 	        }
 	        if (!this.m_306148_(itemsTag2))
 	        {
 	           ContainerHelper.m_18973_(itemsTag2, this.chestContents2);
 	        }
 	        if (!this.m_306148_(itemsTag3))
 	        {
 	           ContainerHelper.m_18973_(itemsTag3, this.chestContents3);
 	        }
 	        if (!this.m_306148_(itemsTag4))
 	        {
 	           ContainerHelper.m_18973_(itemsTag4, this.chestContents4);
 	        }
 	        if (!this.m_306148_(itemsTag5))
 	        {
 	           ContainerHelper.m_18973_(itemsTag5, this.chestContents5);
 	        }
 	        if (!this.m_306148_(itemsTag6))
 	        {
 	           ContainerHelper.m_18973_(itemsTag6, this.chestContents6);
 	        }
 	        if (!this.m_306148_(itemsTag7))
 	        {
 	           ContainerHelper.m_18973_(itemsTag7, this.chestContents7);
 	        }
 	        if (!this.m_306148_(itemsTag8))
 	        {
 	           ContainerHelper.m_18973_(itemsTag8, this.chestContents8);
 	        }
 	        if (!this.m_306148_(itemsTag9))
 	        {
 	           ContainerHelper.m_18973_(itemsTag9, this.chestContents9);
 	        }
 	        if (!this.m_306148_(itemsTag10))
 	        {
 	           ContainerHelper.m_18973_(itemsTag10, this.chestContents10);
 	        }
 	        if (!this.m_306148_(itemsTag11))
 	        {
 	           ContainerHelper.m_18973_(itemsTag11, this.chestContents11);
 	        }
 	        if (!this.m_306148_(itemsTag12))
 	        {
 	           ContainerHelper.m_18973_(itemsTag12, this.chestContents12);
 	        }
 	        if (!this.m_306148_(itemsTag13))
 	        {
 	           ContainerHelper.m_18973_(itemsTag13, this.chestContents13);
 	        }
 	        if (!this.m_306148_(itemsTag14))
 	        {
 	           ContainerHelper.m_18973_(itemsTag14, this.chestContents14);
 	        }
 	        if (!this.m_306148_(itemsTag15))
 	        {
 	           ContainerHelper.m_18973_(itemsTag15, this.chestContents15);
 	        }
 	        if (!this.m_306148_(itemsTag16))
 	        {
 	           ContainerHelper.m_18973_(itemsTag16, this.chestContents16);
 	        }
 	        compound.m_128365_("iItems1", itemsTag1);
 	        compound.m_128365_("iItems2", itemsTag2);
 	        compound.m_128365_("iItems3", itemsTag3);
 	        compound.m_128365_("iItems4", itemsTag4);
 	        compound.m_128365_("iItems5", itemsTag5);
 	        compound.m_128365_("iItems6", itemsTag6);
 	        compound.m_128365_("iItems7", itemsTag7);
 	        compound.m_128365_("iItems8", itemsTag8);
 	        compound.m_128365_("iItems9", itemsTag9);
 	        compound.m_128365_("iItems10", itemsTag10);
 	        compound.m_128365_("iItems11", itemsTag11);
 	        compound.m_128365_("iItems12", itemsTag12);
 	        compound.m_128365_("iItems13", itemsTag13);
 	        compound.m_128365_("iItems14", itemsTag14);
 	        compound.m_128365_("iItems15", itemsTag15);
 	        compound.m_128365_("iItems16", itemsTag16);
 	        return compound;
 	}
 	/**
 	 * Reports the size of the selected layer, which is 256 unless m_6520_ or setItems put in a
 	 * list of another size. Worked case: floor 14 returns chestContents15.size().
 	 */
 	@Override
 	public int m_6643_() {
 		if(floor==1)
 			return this.chestContents2.size();
 		else if(floor==2)
 			return this.chestContents3.size();
 		else if(floor==3)
 			return this.chestContents4.size();
 		else if(floor==4)
 			return this.chestContents5.size();
 		else if(floor==5)
 			return this.chestContents6.size();
 		else if(floor==6)
 			return this.chestContents7.size();
 		else if(floor==7)
 			return this.chestContents8.size();
 		else if(floor==8)
 			return this.chestContents9.size();
 		else if(floor==9)
 			return this.chestContents10.size();
 		else if(floor==10)
 			return this.chestContents11.size();
 		else if(floor==11)
 			return this.chestContents12.size();
 		else if(floor==12)
 			return this.chestContents13.size();
 		else if(floor==13)
 			return this.chestContents14.size();
 		else if(floor==14)
 			return this.chestContents15.size();
 		else if(floor==15)
 			return this.chestContents16.size();
 		else
 			return this.chestContents1.size();
 	}
 	
 	/**
 	 * Returns the field itself for the current floor, so changes made through the returned list
 	 * land directly in that layer.
 	 */
 	@Override
 	public NonNullList<ItemStack> m_7086_() {
 		if(floor==1)
 			return this.chestContents2;
 		else if(floor==2)
 			return this.chestContents3;
 		else if(floor==3)
 			return this.chestContents4;
 		else if(floor==4)
 			return this.chestContents5;
 		else if(floor==5)
 			return this.chestContents6;
 		else if(floor==6)
 			return this.chestContents7;
 		else if(floor==7)
 			return this.chestContents8;
 		else if(floor==8)
 			return this.chestContents9;
 		else if(floor==9)
 			return this.chestContents10;
 		else if(floor==10)
 			return this.chestContents11;
 		else if(floor==11)
 			return this.chestContents12;
 		else if(floor==12)
 			return this.chestContents13;
 		else if(floor==13)
 			return this.chestContents14;
 		else if(floor==14)
 			return this.chestContents15;
 		else if(floor==15)
 			return this.chestContents16;
 		else
 			return this.chestContents1;
 	}
 	/**
 	 * Replaces the list object of the layer chosen by the floor field; for floor 0, or any value
 	 * outside 1 to 15, it is chestContents1 that changes.
 	 */
 	@Override
 	protected void m_6520_(NonNullList<ItemStack> itemsIn) {
 		if(floor==1)
 			this.chestContents2 = itemsIn;
 		else if(floor==2)
 			this.chestContents3 = itemsIn;
 		else if(floor==3)
 			this.chestContents4 = itemsIn;
 		else if(floor==4)
 			this.chestContents5 = itemsIn;
 		else if(floor==5)
 			this.chestContents6 = itemsIn;
 		else if(floor==6)
 			this.chestContents7 = itemsIn;
 		else if(floor==7)
 			this.chestContents8 = itemsIn;
 		else if(floor==8)
 			this.chestContents9 = itemsIn;
 		else if(floor==9)
 			this.chestContents10 = itemsIn;
 		else if(floor==10)
 			this.chestContents11 = itemsIn;
 		else if(floor==11)
 			this.chestContents12 = itemsIn;
 		else if(floor==12)
 			this.chestContents13 = itemsIn;
 		else if(floor==13)
 			this.chestContents14 = itemsIn;
 		else if(floor==14)
 			this.chestContents15 = itemsIn;
 		else if(floor==15)
 			this.chestContents16 = itemsIn;
 		else
 			this.chestContents1 = itemsIn;
 	}
 	/**
 	 * Switches floor to the given value before reading and leaves it there, so later calls that
 	 * use the floor field, such as m_7086_ and m_6643_, see this layer.
 	 */
 	public ItemStack getStackInSlot(int floor, int index) {
 		this.setFloor(floor);
 		return super.m_8020_(index);
 	}
 	
 	/**
 	 * Chooses the layer from its parameter, not the floor field, and leaves floor unchanged; the
 	 * mapping is the same, so setItems(2, list) replaces chestContents3.
 	 */
 	public void setItems(int floor, NonNullList<ItemStack> itemsIn) {
 		if(floor==1)
 			this.chestContents2 = itemsIn;
 		else if(floor==2)
 			this.chestContents3 = itemsIn;
 		else if(floor==3)
 			this.chestContents4 = itemsIn;
 		else if(floor==4)
 			this.chestContents5 = itemsIn;
 		else if(floor==5)
 			this.chestContents6 = itemsIn;
 		else if(floor==6)
 			this.chestContents7 = itemsIn;
 		else if(floor==7)
 			this.chestContents8 = itemsIn;
 		else if(floor==8)
 			this.chestContents9 = itemsIn;
 		else if(floor==9)
 			this.chestContents10 = itemsIn;
 		else if(floor==10)
 			this.chestContents11 = itemsIn;
 		else if(floor==11)
 			this.chestContents12 = itemsIn;
 		else if(floor==12)
 			this.chestContents13 = itemsIn;
 		else if(floor==13)
 			this.chestContents14 = itemsIn;
 		else if(floor==14)
 			this.chestContents15 = itemsIn;
 		else if(floor==15)
 			this.chestContents16 = itemsIn;
 		else
 			this.chestContents1 = itemsIn;
 	}
 	/**
 	 * Like getStackInSlot, it changes floor as a side effect before handing index and stack to the
 	 * inherited m_6836_.
 	 */
 	public void setInventorySlotContents(int floor,int index, ItemStack stack) {
 		this.setFloor(floor);
 		super.m_6836_(index, stack);
 	}
 	
 	/**
 	 * The title is a component built from the key container.chest.
 	 */
 	@Override
 	protected Component m_6820_() {
 	      return Component.m_237115_("container.chest");
 	}
 	/**
 	 * Passes this entity itself along with the two views, and both views read the entity's fields
 	 * on each call rather than copies.
 	 */
 	@Override
 	protected AbstractContainerMenu m_6555_(int id, Inventory player) {
 		// Both data objects go to the menu. positionData always has 5 entries, while rotateData's
 		// length follows the loaded rotation list.
 		return new GuiDmServer(id, player, this, positionData, rotateData);
 	}

}
