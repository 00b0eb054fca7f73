// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.item.crafting;

/** A recipe with its id. */
public class RecipeHolder<T extends Recipe<?>> {
}
