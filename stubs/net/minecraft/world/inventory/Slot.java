// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** A menu's view of one container slot, drawn at x, y. */
public class Slot {
	public final Container container;
	private final int slot;
	public final int x;
	public final int y;
	public int index;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public int getSlotIndex() {
		return slot;
	}

	public ItemStack getItem() {
		return container.m_8020_(slot);
	}

	public void set(ItemStack stack) {
		container.m_6836_(slot, stack);
	}

	public int m_6641_() {
		return 64;
	}

	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	/** Puts what it may take of the stack into the slot; returns what is left. */
	public ItemStack safeInsert(ItemStack stack) {
		if (stack.isEmpty() || !m_5857_(stack))
			return stack;
		ItemStack here = getItem();
		if (!here.isEmpty() && here.m_41720_() != stack.m_41720_())
			return stack;
		int n = Math.min(stack.getCount(), m_6641_() - here.getCount());
		if (n <= 0)
			return stack;
		set(stack.copyWithCount(here.getCount() + n));
		// Leaves the argument unchanged; the game shrinks that stack and returns it.
		return stack.copyWithCount(stack.getCount() - n);
	}
}
