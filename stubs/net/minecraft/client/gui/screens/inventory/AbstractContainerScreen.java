// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/** A screen showing a menu: a 176 x 166 background centred on the screen, with its slots and widgets. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> implements MenuAccess<T> {
	protected final T menu;
	protected int f_96543_;
	protected int f_96544_;
	protected Font f_96547_;
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int leftPos;
	protected int topPos;
	public final List<Button> renderables = new ArrayList<>();
	public final List<Button> children = new ArrayList<>();

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		this.menu = menu;
	}

	@Override
	public T getMenu() {
		return menu;
	}

	public int getXSize() {
		return imageWidth;
	}

	public int getYSize() {
		return imageHeight;
	}

	/** Sizes the screen and inits it. */
	public void init(Minecraft minecraft, int width, int height) {
		f_96543_ = width;
		f_96544_ = height;
		f_96547_ = minecraft.font;
		m_7856_();
	}

	protected void m_7856_() {
		leftPos = (f_96543_ - imageWidth) / 2;
		topPos = (f_96544_ - imageHeight) / 2;
	}

	protected void m_169413_() {
		renderables.clear();
		children.clear();
	}

	protected Button m_142416_(Button button) {
		renderables.add(button);
		children.add(button);
		return button;
	}

	protected Button m_7787_(Button button) {
		children.add(button);
		return button;
	}

	/** Draws each slot's item, then the labels. */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		// Unlike the game, this never calls m_7286_, so no background is drawn or recorded.
		for (Slot slot : menu.f_38839_)
			if (!slot.getItem().isEmpty())
				graphics.renderItem(slot.getItem(), leftPos + slot.x, topPos + slot.y);
		m_280003_(graphics, mouseX, mouseY);
	}

	/** The dimmed backdrop; nothing the stand-in records. */
	public void m_280273_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
	}

	protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);

	protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
	}

	public boolean m_7979_(double x, double y, int button, double dragX, double dragY) {
		return false;
	}

	/** Esc (256) and E (69) close the screen and the menu on both sides. */
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		// The game checks the bound inventory key, not the fixed 69.
		if (keyCode == 256 || keyCode == 69) {
			Minecraft.m_91087_().closeContainer();
			return true;
		}
		return false;
	}
}
