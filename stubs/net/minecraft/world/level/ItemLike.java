// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Anything that stands for an item. */
public interface ItemLike {
	Item m_5456_();
}
