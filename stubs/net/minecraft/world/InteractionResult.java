// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world;

/** The result of an interaction. */
public enum InteractionResult {
	/**
	 * The game's enum has more values, such as CONSUME and FAIL.
	 */
	SUCCESS, PASS
}
