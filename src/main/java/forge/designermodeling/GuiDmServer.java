/*
 * Menu that pairs the player's inventory with one 256-slot layer of the design: 36 player slots
 * followed by 64 design slots that map an 8 by 8 window onto that layer. positionData carries the
 * block position plus two further values, and rotateData carries the rotation codes of all 4096
 * cells, which the screen reads through getRotate. Shift-clicking a design slot moves no item;
 * instead it sends the absolute cell id to the server as a PacketSetRotateServer.
 */
package forge.designermodeling;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GuiDmServer extends RecipeBookMenu<Container> {

	public Container designInventory;
	public Inventory playerInventoryIn;
	public ContainerData positionData;
	public ContainerData rotateData;
	int y;

	public GuiDmServer(int id, Inventory playerInventoryIn, Container designInventoryIn, ContainerData positionData, ContainerData rotateData) {
		super(Register.menudm.get(), id);
		// The container must hold at least 256 slots and positionData at least 5 values (x, y, z and
		// two more).
		this.m_38869_(designInventoryIn, 256);
		this.m_38886_(positionData, 4 + 1);
		this.designInventory = designInventoryIn;
		this.positionData = positionData;
		this.rotateData = rotateData;
		this.playerInventoryIn = playerInventoryIn;
		this.m_38884_(positionData);
		this.m_38884_(rotateData);
		addSlot(playerInventoryIn, designInventoryIn, 0, 0, 0);
	}

	/**
	 * Builds its own empty stores at the sizes the other constructor checks for: 256 container
	 * slots, 5 position values and 4096 rotation values. It then sets up the menu in the same
	 * order.
	 */
	public GuiDmServer(int id, Inventory playerInventoryIn) {
		super(Register.menudm.get(), id);
		Container designInventoryIn = new SimpleContainer(256);
		ContainerData positionData = new SimpleContainerData(4 + 1);
		ContainerData rotateData = new SimpleContainerData(256 * 16);
		this.m_38869_(designInventoryIn, 256);
		this.m_38886_(positionData, 4 + 1);
		this.m_38886_(rotateData, 256 * 16);
		this.designInventory = designInventoryIn;
		this.positionData = positionData;
		this.rotateData = rotateData;
		this.playerInventoryIn = playerInventoryIn;
		this.m_38884_(positionData);
		this.m_38884_(rotateData);
		addSlot(playerInventoryIn, designInventoryIn, 0, 0, 0);
	}

	/**
	 * Each call appends 100 slots (27 main and 9 hotbar player slots, then 64 design slots), so
	 * the slot list must be cleared before any further call, as moveSlots does. The y argument
	 * only sets the layer used by shift-click.
	 */
	public void addSlot(Inventory playerInventoryIn, Container designInventoryIn, int x, int y, int z) {
		this.y = y;
		for (int l = 0; l < 3; ++l) {
			for (int j1 = 0; j1 < 9; ++j1) {
				this.m_38897_(new Slot(playerInventoryIn, j1 + l * 9 + 9, 8 + j1 * 18 + 80, 87 + l * 18 - 14 - 55));
			}
		}
		for (int i1 = 0; i1 < 9; ++i1) {
			this.m_38897_(new Slot(playerInventoryIn, i1, 8 + i1 * 18 + 80, 76));
		}
		// Container indices are x + z * 16, plus 16 per row and 1 per column. The farthest window,
		// x = z = 8, ends at 8 + 128 + 7 * 16 + 7 = 255, the layer's last slot.
		int index = 0 + x;
		int rowOffset = z * 16;
		for (int j = 0; j < 8; ++j) {
			for (int k = 0; k < 8; ++k) {
				this.m_38897_(new SlotCreate(designInventoryIn, index + rowOffset, 31 + k * 18 - 15 - 86, 3 + j * 18 - 15 + 30));
				index++;
			}
			index += 8;
		}
	}

	public class SlotCreate extends Slot {

		public SlotCreate(Container inventoryIn, int index, int xPosition, int yPosition) {
			super(inventoryIn, index, xPosition, yPosition);
		}

		public int m_6641_() {
			return 1;
		}

		public boolean m_5857_(ItemStack stack) {
			// Item classes are compared exactly, so subclasses of BlockItem other than BedItem are
			// refused; the two named Items entries are accepted as well.
			return stack.m_41720_().getClass() == BlockItem.class || stack.m_41720_() == Items.f_42447_ || stack.m_41720_() == Items.f_42448_ || stack.m_41720_().getClass() == BedItem.class;
		}
	}

	public ItemStack m_7648_(Player playerIn, int index) {
		if (this.m_38853_(index).getClass() == SlotCreate.class) {
			// The design container holds only the current layer, so adding the layer offset turns
			// a slot index into a cell id across all 16 layers; for example, slot 37 on layer 2
			// gives 549.
			int layerOffset = 256 * y;
			int id = this.m_38853_(index).getSlotIndex() + layerOffset;
			if (playerIn.m_9236_().m_5776_()) {
				Dispatcher.sendToServer(new PacketSetRotateServer(this.getX(), this.getY(), this.getZ(), id));
			}
		}
		return ItemStack.f_41583_;
	}

	@OnlyIn(Dist.CLIENT)
	public int getX() {
		return this.positionData.m_6413_(0);
	}

	@OnlyIn(Dist.CLIENT)
	public int getY() {
		return this.positionData.m_6413_(1);
	}

	@OnlyIn(Dist.CLIENT)
	public int getZ() {
		return this.positionData.m_6413_(2);
	}

	@OnlyIn(Dist.CLIENT)
	public int getSlotX() {
		return this.positionData.m_6413_(3);
	}

	@OnlyIn(Dist.CLIENT)
	public int getSlotZ() {
		return this.positionData.m_6413_(4);
	}

	@OnlyIn(Dist.CLIENT)
	public int getRotate(int index) {
		return this.rotateData.m_6413_(index);
	}

	public void m_5816_(StackedContents itemHelperIn) {
	}

	public void m_6650_() {
		this.designInventory.m_6211_();
	}

	public boolean m_6032_(RecipeHolder<? extends Recipe<Container>> recipe) {
		return false;
	}

	public int m_6636_() {
		return 0;
	}

	public int m_6635_() {
		return 0;
	}

	public int m_6656_() {
		return 0;
	}

	public int m_6653_() {
		return 256;
	}

	public RecipeBookType m_5867_() {
		return RecipeBookType.FURNACE;
	}

	public boolean m_6875_(Player playerIn) {
		return true;
	}

	public boolean m_142157_(int slotId) {
		return false;
	}

}
