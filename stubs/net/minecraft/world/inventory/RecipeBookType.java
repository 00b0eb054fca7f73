// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.inventory;

/** The recipe book a menu shows. */
public enum RecipeBookType {
	/**
	 * The game's enum also has CRAFTING, BLAST_FURNACE and SMOKER.
	 */
	FURNACE
}
