// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/** A count of an item; empty when the item is air or the count is 0. */
public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return isEmpty() ? Items.AIR : item;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ItemStack copyWithCount(int count) {
		// Can revive a zero-count stack; the game returns EMPTY.
		return new ItemStack(item, count);
	}
}
