/* Stand-in for the game, not the real thing: a screen showing a menu: widgets, keys, drags, drawing the slots' items. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_465<T extends class_1703> {
	protected final T handler;
	protected int field_22789, field_22790;
	protected int field_2792 = 176, field_2779 = 166;
	protected int leftPos, topPos;
	protected final Object field_22793 = "font";
	public final List<class_4185> buttons = new ArrayList<>();
	private final List<class_4185> selectables = new ArrayList<>();

	protected class_465(T handler, class_1661 inventory, class_2561 title) {
		this.handler = handler;
	}

	public void init(int width, int height) {
		field_22789 = width;
		field_22790 = height;
		method_25426();
	}

	protected void method_25426() {
		leftPos = (field_22789 - field_2792) / 2;
		topPos = (field_22790 - field_2779) / 2;
	}

	protected void method_37067() {
		buttons.clear();
		selectables.clear();
	}

	protected class_4185 method_37063(class_4185 widget) {
		buttons.add(widget);
		return widget;
	}

	protected class_4185 method_37060(class_4185 widget) {
		selectables.add(widget);
		return widget;
	}

	/**
	 * Draws only the slots' items and then method_2388; method_2389 is never called here, while
	 * the game draws the background, slot highlights and tooltips too.
	 */
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
		for (class_1735 slot : handler.field_7761)
			if (!slot.getStack().isEmpty())
				graphics.drawItem(slot.getStack(), leftPos + slot.x, topPos + slot.y);
		method_2388(graphics, mouseX, mouseY);
	}

	public void method_25420(class_332 graphics, int mouseX, int mouseY, float delta) {
	}

	protected abstract void method_2389(class_332 graphics, float delta, int mouseX, int mouseY);

	protected void method_2388(class_332 graphics, int mouseX, int mouseY) {
	}

	public boolean method_25403(double x, double y, int button, double dragX, double dragY) {
		// Drags do nothing here; the game spreads held items over dragged slots.
		return false;
	}

	/** Esc (256) and E (69) close the screen and the menu on both sides. */
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode != 256 && keyCode != 69)
			return false;
		class_310.method_1551().closeMenu();
		return true;
	}
}
