// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/** An item; its raw id is its place in the item registry. */
public class Item implements ItemLike {
	public Item(Properties properties) {
	}

	public static int m_41393_(Item item) {
		return ForgeRegistries.ITEMS.getId(item);
	}

	public static Item m_41445_(int id) {
		// Throws on unknown ids; the game gives air.
		return ForgeRegistries.ITEMS.byId(id);
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
	}

	/** Item settings; the stand-in needs none. */
	public static class Properties {
	}
}
