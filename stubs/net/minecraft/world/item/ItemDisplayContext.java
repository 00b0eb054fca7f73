// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.item;

/** How an item is shown. */
public enum ItemDisplayContext {
	NONE
}
