/*
 * Client screen for editing a 16 by 16 by 16 design through an 8 by 8 window. slotX and slotZ (0
 * to 8) set the window's column and row offset inside a layer, and slotY (0 to 15) sets the layer.
 * Buttons, arrow and page keys, and drags along two tab strips change these offsets; each change
 * goes to the server as a PacketControlServer and is mirrored locally by moveSlots. The background
 * pass draws axis labels and a letter and colour for each visible cell, taken from the menu's
 * rotation data.
 */
package forge.designermodeling;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class GuiDmClient extends AbstractContainerScreen<GuiDmServer> implements MenuAccess<GuiDmServer> {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("designermodeling:textures/gui/dm.png");
	GuiDmServer con;
	Inventory inv;
	int slotX;
	int slotY;
	int slotZ;
	/**
	 * Tab start offsets in pixels for positions 0 to 8 are 0, 15, 30 up to 105, then 127 rather
	 * than 120 for the last tab. The drag handler reads these to tell when the cursor has crossed
	 * into a neighbouring tab.
	 */
	List<Integer> pageList = new ArrayList<Integer>();

	public GuiDmClient(GuiDmServer con, Inventory inv, Component titleIn) {
		super(con, inv, Component.m_237115_(""));
		this.con = con;
		this.inv = inv;
		slotX = 0;
		slotY = 0;
		slotZ = 0;
		for (int n = 0; n <= 8; n++) {
			pageList.add(n >= 8 ? 127 : 15 * n);
		}
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_280273_(guiGraphics, mouseX, mouseY, partialTicks);
		m_7286_(guiGraphics, partialTicks, mouseX, mouseY);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
	}

	protected void m_280003_(GuiGraphics guiGraphics, int x, int y) {
	}

	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// i and j centre the panel using half of what remains of f_96543_ and f_96544_ after
		// getXSize and getYSize; the texture itself is drawn 86 pixels further left.
		int i = (this.f_96543_ - this.getXSize()) / 2;
		int j = (this.f_96544_ - this.getYSize()) / 2;
		guiGraphics.m_280163_(GUI_TEXTURE, i - 86, j, 0, 0, 342, 183, 342, 256);
		int k = 0;
		for (int l = 0; l < 8; l++) {
			// Column labels are 1-based and follow the window, so slotX = 3 shows 4 to 11.
			// Two-digit labels move 2 pixels left.
			int m = 1 + l + slotX;
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("" + m), i - (m < 10 ? 64 : 66) + k, j + 23 - 17, 255, false);
			k += 18;
		}
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("Z"), i - 64 + k - 1, j + 23 - 17, 255, false);
		k = 0;
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("X"), i - 80, j + 165, 16711680, false);
		for (int l = 0; l < 8; l++) {
			int m = 1 + l + slotZ;
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("" + m), i - (m < 10 ? 80 : 82), j + 23 + k, 16711680, false);
			k += 18;
		}
		int layer = slotY + 1;
		guiGraphics.m_280430_(this.f_96547_, Component.m_237115_("Y"), i + 120, j + 130, 65280);
		guiGraphics.m_280430_(this.f_96547_, Component.m_237115_("" + layer), i + 128, j + 130, 65280);
		int w = 0;
		int h = 0;
		// Cell ids are index + slotZ * 16 + slotY * 256. index starts at slotX, gains 1 per column
		// and gains 8 at each row end, so each row advances 16. With slotX = 2, slotY = 1 and
		// slotZ = 3, the first cell is 306 and the row below starts at 322.
		int index = slotX;
		int layerOffset = (slotY) * 256;
		int rowOffset = slotZ * 16;
		for (int hh = 1; hh < 9; hh++) {
			for (int ww = 1; ww < 9; ww++) {
				int id = index + rowOffset + layerOffset;
				int myColor = 0xFFFFFF;
				String front = "";
				// Codes 0-3 draw white, 4-7 dark red, and 8 and above dark blue. The letter comes
				// from the code's place within its group of four (F, L, B, R), and codes above 11
				// get no letter.
				if (con.getRotate(id) > 3) {
					myColor = 0x880000;
				}
				if (con.getRotate(id) > 7) {
					myColor = 0x88;
				}
				if (con.getRotate(id) == 0 || con.getRotate(id) == 4 || con.getRotate(id) == 8) {
					front = "F";
				} else if (con.getRotate(id) == 1 || con.getRotate(id) == 5 || con.getRotate(id) == 9) {
					front = "L";
				} else if (con.getRotate(id) == 2 || con.getRotate(id) == 6 || con.getRotate(id) == 10) {
					front = "B";
				} else if (con.getRotate(id) == 3 || con.getRotate(id) == 7 || con.getRotate(id) == 11) {
					front = "R";
				}
				guiGraphics.m_280430_(this.f_96547_, Component.m_237115_(front), i - 64 + w, j + 23 + h, myColor);
				index++;
				w += 18;
			}
			index += 8;
			h += 18;
			w = 0;
		}
		// Both markers use the same offset rule as pageList: 15 pixels per step, except 127 at
		// position 8.
		guiGraphics.m_280218_(new ResourceLocation("designermodeling:textures/gui/tabs.png"), f_96543_ / 2 - 14, f_96544_ / 2 - 65 + ((slotZ < 8) ? 15 * slotZ : 127), 0, 0, 12, 15);
		guiGraphics.m_280218_(new ResourceLocation("designermodeling:textures/gui/tabs.png"), f_96543_ / 2 - 158 + ((slotX < 8) ? 15 * slotX : 127), f_96544_ / 2 + 79, 12, 0, 15, 12);
	}

	public boolean m_7979_(double x, double y, int button, double dragX, double dragY) {
		int i = f_96543_ / 2;
		int j = f_96544_ / 2;
		if ((int) x > i - 13 && (int) x < i - 13 + 12 && (int) y > j - 64 && (int) y < j - 64 + 142) {
			// In the vertical strip, dragging down steps forward once the cursor passes the next
			// tab's start. Dragging up steps back once the cursor is above the previous tab's
			// start plus 15. For example, at slotZ = 2 a downward drag past j - 64 + 45 gives
			// slotZ = 3. At either bound, the lookup falls on the current tab.
			draggingY(dragY > 0 && (int) y > j - 64 + pageList.get(slotZ + (slotZ < 8 ? 1 : 0)), dragY < 0 && (int) y < j - 64 + 15 + pageList.get(slotZ - (slotZ > 0 ? 1 : 0)));
		}
		if ((int) x > i - 158 && (int) x < i - 158 + 142 && (int) y > j + 79 && (int) y < j + 79 + 12) {
			draggingX(dragX > 0 && (int) x > i - 158 + pageList.get(slotX + (slotX < 8 ? 1 : 0)), dragX < 0 && (int) x < i - 158 + 15 + pageList.get(slotX - (slotX > 0 ? 1 : 0)));
		}
		return super.m_7979_(x, y, button, dragX, dragY);
	}

	/**
	 * At most one branch runs, because dragX cannot be both above and below zero. Each accepted
	 * step is sent and mirrored at once, which keeps slotX within 0 to 8.
	 */
	private void draggingX(boolean right, boolean left) {
		if (right && slotX < 8) {
			slotX++;
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}
		if (left && slotX > 0) {
			slotX--;
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}
	}

	private void draggingY(boolean down, boolean up) {
		if (down && slotZ < 8) {
			slotZ++;
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}
		if (up && slotZ > 0) {
			slotZ--;
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}
	}

	protected void m_7856_() {
		super.m_7856_();
		this.m_169413_();
		this.addButton(this.button((f_96543_ / 2) + 5, (f_96544_ / 2) + 20, 60, 20, Component.m_237115_("Page Up"), button ->
		{
			// Each handler first re-runs this method, which rebuilds the buttons. It then clamps
			// the offset and sends the full window position even when the clamp left it unchanged,
			// and finally rebuilds the slots.
			this.m_7856_();
			if (slotY < 15) {
				slotY++;
			}
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}));
		this.addButton(this.button((f_96543_ / 2) + 5, (f_96544_ / 2) + 60, 60, 20, Component.m_237115_("Page Down"), button ->
		{
			this.m_7856_();
			if (slotY > 0) {
				slotY--;
			}
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}));
		this.addButton(this.button((f_96543_ / 2) + 99, (f_96544_ / 2) + 30, 30, 20, Component.m_237115_("Up"), button ->
		{
			this.m_7856_();
			if (slotZ > 0) {
				slotZ--;
			}
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}));
		this.addButton(this.button((f_96543_ / 2) + 67, (f_96544_ / 2) + 52, 30, 20, Component.m_237115_("Left"), button ->
		{
			this.m_7856_();
			if (slotX > 0) {
				slotX--;
			}
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}));
		this.addButton(this.button((f_96543_ / 2) + 99, (f_96544_ / 2) + 52, 30, 20, Component.m_237115_("Down"), button ->
		{
			this.m_7856_();
			if (slotZ < 8) {
				slotZ++;
			}
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}));
		this.addButton(this.button((f_96543_ / 2) + 131, (f_96544_ / 2) + 52, 30, 20, Component.m_237115_("Right"), button ->
		{
			this.m_7856_();
			if (slotX < 8) {
				slotX++;
			}
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}));
	}

	/**
	 * Points the client's design slots at the window shown, as PacketControlServer does on the
	 * server, so that a shift-click on the client names the cell it shows.
	 */
	private void moveSlots() {
		con.f_38839_.clear();
		con.addSlot(con.playerInventoryIn, con.designInventory, slotX, slotY, slotZ);
	}

	private void addButton(Button b) {
		this.m_142416_(b);
		this.m_7787_(b);
	}

	public Button button(int x, int y, int w, int h, Component t, Button.OnPress e) {
		return Button.m_253074_(t, e).m_252794_(x, y).m_253046_(w, h).m_253136_();
	}

	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 || keyCode == 69)//Esc || keyE
		{
			// The block position comes from the menu's positionData. The send is started on a new
			// thread, and the key is then passed to super.
			Runnable task = () -> Dispatcher.sendToServer(new PacketSendGenServer(con.getX(), con.getY(), con.getZ()));
			new Thread(task).start();
			return super.m_7933_(keyCode, scanCode, modifiers);
		} else if (keyCode == 263 || keyCode == 262 || keyCode == 265 || keyCode == 264 || keyCode == 266 || keyCode == 267)//<^v>PageUp,PageDown
		{
			if (keyCode == 263 && slotX > 0)//<
			{
				slotX--;
			} else if (keyCode == 262 && slotX < 8)//>
			{
				slotX++;
			} else if (keyCode == 265 && slotZ > 0)//^
			{
				slotZ--;
			} else if (keyCode == 264 && slotZ < 8)//v
			{
				slotZ++;
			} else if (keyCode == 266 && slotY < 15)//PageUp+
			{
				slotY++;
			} else if (keyCode == 267 && slotY > 0)//PageDown-
			{
				slotY--;
			}
			// The packet goes out for any of these six keys, even when the offset was already at
			// its bound. Every key outside both branches is reported as handled without reaching
			// super.
			Dispatcher.sendToServer(new PacketControlServer(slotX, slotY, slotZ));
			moveSlots();
		}
		return true;
	}

}
