/*
 * Shows an 8×8 window onto a 16×16×16 grid of rotation values held by the GuiDmServer container:
 * slotY picks one of 16 layers, and slotX and slotZ shift the window across columns and rows.
 * Dragging along two tracks, six buttons and six keys change these offsets. Each change sends
 * SlotX, SlotY and SlotZ on ControlServer and then calls moveSlots, so the client's slots match
 * the window the server was told of. Rendering draws the texture, 1-based axis labels, one letter
 * per cell taken from its rotation value, and two markers at the current offsets.
 */
package fabric.designermodeling;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1661;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3936;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class GuiDmClient extends class_465<GuiDmServer> implements class_3936<GuiDmServer> {
	private static final class_2960 GUI_TEXTURE = new class_2960("designermodeling:textures/gui/dm.png");
	GuiDmServer con;
	class_1661 inv;
	/**
	 * slotX and slotZ range from 0 to 8, so an 8-wide window never runs past column or row 15;
	 * slotY ranges from 0 to 15.
	 */
	int slotX;
	int slotY;
	int slotZ;
	/**
	 * Marker offsets in pixels for offsets 0 to 8: 15 per step up to 105 for 7, then 127 for 8,
	 * the same values the markers are drawn at and the drag hit tests use.
	 */
	List<Integer> pageList;

	public GuiDmClient(GuiDmServer con, class_1661 inv, class_2561 titleIn) {
		super(con, inv, class_2561.method_43471(""));
		this.pageList = new ArrayList<>();
		this.con = con;
		this.inv = inv;
		this.slotX = 0;
		this.slotY = 0;
		this.slotZ = 0;
		for(int n = 0; n <= 8; n++)
			this.pageList.add((n >= 8) ? 127 : (15 * n));
	}

	/**
	 * method_2389 runs before super, so the texture, labels and letters lie under whatever super
	 * then draws.
	 */
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
		method_25420(graphics, mouseX, mouseY, partialTicks);
		method_2389(graphics, partialTicks, mouseX, mouseY);
		super.method_25394(graphics, mouseX, mouseY, partialTicks);
	}

	protected void method_2388(class_332 graphics, int mouseX, int mouseY) {}

	protected void method_2389(class_332 graphics, float partialTicks, int mouseX, int mouseY) {
		// i and j centre the panel at half the gap between the screen size and the panel size in
		// each axis; 400 and 176 give i = 112.
		int i = (this.field_22789 - this.field_2792) / 2;
		int j = (this.field_22790 - this.field_2779) / 2;
		graphics.method_25290(GUI_TEXTURE, i - 86, j, 0.0F, 0.0F, 342, 183, 342, 256);
		int k = 0;
		for(int l = 0; l < 8; l++){
			// Column labels are 1-based and follow slotX, so slotX = 3 shows 4 to 11; two-digit
			// numbers start 2 pixels further left.
			int m = 1 + l + this.slotX;
			graphics.method_51439(this.field_22793, class_2561.method_43471("" + m), i - ((m < 10) ? 64 : 66) + k, j + 23 - 17, 255, false);
			k += 18;
		}
		// After the loop k is 144, so the Z label sits just past the eighth column label.
		graphics.method_51439(this.field_22793, class_2561.method_43471("Z"), i - 64 + k - 1, j + 23 - 17, 255, false);		
		k = 0;
		graphics.method_51439(this.field_22793, class_2561.method_43471("X"), i - 80, j + 165, 16711680, false);
		for(int l = 0; l < 8; l++){
			// Row labels follow slotZ the same way, drawn down the left edge below the X label.
			int m = 1 + l + this.slotZ;
			graphics.method_51439(this.field_22793, class_2561.method_43471("" + m), i - ((m < 10) ? 80 : 82), j + 23 + k, 16711680, false);
			k += 18;
		}
		// The layer is shown 1-based, so slotY 0 to 15 reads 1 to 16.
		int layer = this.slotY + 1;
		graphics.method_51439(this.field_22793, class_2561.method_43471("Y"), i + 120, j + 130, 65280, false);
		graphics.method_51439(this.field_22793, class_2561.method_43471("" + layer), i + 128, j + 130, 65280, false);
		int w = 0;
		int h = 0;	
		// Each cell's grid index is slotX + 16 × slotZ + 256 × slotY, plus the column and 16 × the
		// row; with slotX 2, slotZ 1 and slotY 3, the top-left cell is 786 and the cell below it
		// is 802.
		int index = this.slotX;
		int layerOffset = this.slotY * 256;		
		int rowOffset = this.slotZ * 16;
		for(int hh = 1; hh < 9; hh++) {	
			for(int ww = 1; ww < 9; ww++) {
				final int id = index + rowOffset + layerOffset;
				int myColor = 16777215;
				String front = "";
				// Values 0 to 3 keep the first colour, 4 to 7 take a second and 8 or more a third,
				// because the later test overwrites the earlier one.
				if (this.con.getRotate(id) > 3)
					myColor = 8912896;
				if (this.con.getRotate(id) > 7)
					myColor = 136;
				// Within 0 to 11 the letter follows the value modulo 4: 0 gives F, 1 L, 2 B and 3
				// R. Value 6 shows B in the second colour, and a value outside 0 to 11 leaves the
				// cell blank.
				if (this.con.getRotate(id) == 0 || this.con.getRotate(id) == 4 || this.con.getRotate(id) == 8)
					front = "F";
				else if (this.con.getRotate(id) == 1 || this.con.getRotate(id) == 5 || this.con.getRotate(id) == 9)
					front = "L";
				else if (this.con.getRotate(id) == 2 || this.con.getRotate(id) == 6 || this.con.getRotate(id) == 10)
					front = "B";
				else if (this.con.getRotate(id) == 3 || this.con.getRotate(id) == 7 || this.con.getRotate(id) == 11)
					front = "R";
				graphics.method_51439(this.field_22793, class_2561.method_43471(front), i - 64 + w, j + 23 + h, myColor, false);
				index++;
				w+=18;
			}	
			// Each row already advanced index by 8; adding 8 more moves to the next row, 16 entries
			// on.
			index+=8;
			h+=18;
			w=0;
		}
		// The row marker moves 15 pixels per slotZ step and jumps to 127 at slotZ 8, matching
		// pageList; the next line does the same for slotX along the bottom track.
		graphics.method_25302(new class_2960("designermodeling:textures/gui/tabs.png"), this.field_22789 / 2 - 14, this.field_22790 / 2 - 65 + ((this.slotZ < 8) ? (15 * this.slotZ) : 127), 0, 0, 12, 15);
		graphics.method_25302(new class_2960("designermodeling:textures/gui/tabs.png"), this.field_22789 / 2 - 158 + ((this.slotX < 8) ? (15 * this.slotX) : 127), this.field_22790 / 2 + 79, 12, 0, 15, 12);
	}

	public boolean method_25403(double x, double y, int button, double dragX, double dragY) {
		int i = this.field_22789 / 2;
		int j = this.field_22790 / 2;
		// Inside the 12 × 142 vertical track, slotZ moves one step when a drag goes down past the
		// top of the next marker position, or up above the bottom of the previous one (its offset
		// + 15). The ternaries keep the pageList index within 0 to 8. With slotZ 2, a downward
		// drag must pass y = j - 64 + 45.
		if ((int)x > i - 13 && (int)x < i - 13 + 12 && (int)y > j - 64 && (int)y < j - 64 + 142)
			draggingY((dragY > 0.0D && (int)y > j - 64 + this.pageList.get(this.slotZ + ((this.slotZ < 8) ? 1 : 0))), (dragY < 0.0D && (int)y < j - 64 + 15 + this.pageList.get(this.slotZ - ((this.slotZ > 0) ? 1 : 0))));
		// The same test along the 142 × 12 horizontal track moves slotX.
		if ((int)x > i - 158 && (int)x < i - 158 + 142 && (int)y > j + 79 && (int)y < j + 79 + 12)
			draggingX((dragX > 0.0D && (int)x > i - 158 + this.pageList.get(this.slotX + ((this.slotX < 8) ? 1 : 0))), (dragX < 0.0D && (int)x < i - 158 + 15 + this.pageList.get(this.slotX - ((this.slotX > 0) ? 1 : 0))));		
		// The drag still reaches super after any step taken here.
		return super.method_25403(x, y, button, dragX, dragY);
	}

	/**
	 * A drag has one sign per axis, so at most one branch runs, and a message is sent only when
	 * the bound of 0 to 8 lets the offset change.
	 */
	private void draggingX(boolean right, boolean left) {
		if (right && this.slotX < 8) { 
			this.slotX++;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}	
		if (left && this.slotX > 0) { 
			this.slotX--;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}
	}

	/**
	 * Steps slotZ, the row offset, within 0 to 8 for the vertical track.
	 */
	private void draggingY(boolean down, boolean up) {
		if (down && this.slotZ < 8) { 
			this.slotZ++;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}	
		if (up && this.slotZ > 0) { 
			this.slotZ--;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}
	}

	/**
	 * Each button action first calls method_25426 again, which rebuilds this screen's buttons. It
	 * then changes one offset within its bound and sends all three offsets, even when the bound
	 * left them unchanged.
	 */
	protected void method_25426() {
		super.method_25426();
		method_37067();
		// Page Up and Page Down move slotY within 0 to 15.
		addButton(button(this.field_22789 / 2 + 5, this.field_22790 / 2 + 20, 60, 20, class_2561.method_43471("Page Up"), button -> {
			method_25426();
			if (this.slotY < 15)
				this.slotY += 1;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}));
		addButton(button(this.field_22789 / 2 + 5, this.field_22790 / 2 + 60, 60, 20, class_2561.method_43471("Page Down"), button -> {
			method_25426();
			if (this.slotY > 0)
				this.slotY -= 1;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}));
		// Up and Down move slotZ, and Left and Right move slotX, each within 0 to 8.
		addButton(button(this.field_22789 / 2 + 99, this.field_22790 / 2 + 30, 30, 20, class_2561.method_43471("Up"), button -> {
			method_25426();
			if (this.slotZ > 0)
				this.slotZ -= 1;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}));
		addButton(button(this.field_22789 / 2 + 67, this.field_22790 / 2 + 52, 30, 20, class_2561.method_43471("Left"), button -> {
			method_25426();
			if (this.slotX > 0)
				this.slotX -= 1;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}));
		addButton(button(this.field_22789 / 2 + 99, this.field_22790 / 2 + 52, 30, 20, class_2561.method_43471("Down"), button -> {
			method_25426();
			if (this.slotZ < 8)
				this.slotZ += 1;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}));
		addButton(button(this.field_22789 / 2 + 131, this.field_22790 / 2 + 52, 30, 20, class_2561.method_43471("Right"), button -> {
			method_25426();
			if (this.slotX < 8)
				this.slotX += 1;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}));
	}

	/**
	 * Points the client's design slots at the window shown, as PacketControlServer does on the
	 * server, so that a shift-click on the client names the cell it shows.
	 */
	private void moveSlots() {
		// Clearing comes first because addSlot only appends; without it, each move would add
		// another 100 slots (27 + 9 player slots and 64 design slots).
		this.con.field_7761.clear();
		this.con.addSlot(this.con.playerInventoryIn, this.con.designInventory, this.slotX, this.slotY, this.slotZ);
	}

	private void addButton(class_4185 button) {
		method_37063(button);
		method_37060(button);
	}

	/**
	 * Builds a button with the given text and action, placed at x, y with size w × h.
	 */
	public class_4185 button(int x, int y, int w, int h, class_2561 message, class_4185.class_4241 onPress) {
		return class_4185.method_46430(message, onPress)
			.method_46433(x, y)
			.method_46437(w, h)
			.method_46431();
	}

	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Key 256 or 69 sends the container's block position on SendGenServer from a new thread,
		// then hands the key to super.
		if (keyCode == 256 || keyCode == 69)
		{            
			Runnable task = () -> {
				class_2487 data = new class_2487();
				data.method_10569("getX", this.con.getX());
				data.method_10569("getY", this.con.getY());
				data.method_10569("getZ", this.con.getZ());
				Dispatcher.sendToServer(Dispatcher.SendGenServer, PacketByteBufs.create().method_10794(data));
			};
			new Thread(task).start();			
			return super.method_25404(keyCode, scanCode, modifiers);
		}		 
		else if (keyCode == 263 || keyCode == 262 || keyCode == 265 || keyCode == 264 || keyCode == 266 || keyCode == 267) {
			if (keyCode == 263 && this.slotX > 0) 
				this.slotX--;
			else if (keyCode == 262 && this.slotX < 8) 
				this.slotX++;
			else if (keyCode == 265 && this.slotZ > 0) 
				this.slotZ--;
			else if (keyCode == 264 && this.slotZ < 8) 
				this.slotZ++;
			else if (keyCode == 266 && this.slotY < 15) 
				this.slotY++;
			else if (keyCode == 267 && this.slotY > 0) 
				this.slotY--;
			class_2487 data = new class_2487();
			data.method_10569("SlotX", this.slotX);
			data.method_10569("SlotY", this.slotY);
			data.method_10569("SlotZ", this.slotZ);
			Dispatcher.sendToServer(Dispatcher.ControlServer, PacketByteBufs.create().method_10794(data));
			moveSlots();
		}		
		// Every key not handled above is consumed here without reaching super.
		return true;
	}
}
