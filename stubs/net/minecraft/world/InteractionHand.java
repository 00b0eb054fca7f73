// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world;

/** A hand. */
public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
