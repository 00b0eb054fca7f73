// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.inventory;

/** A menu with a recipe book; the stand-in never calls the recipe-book members. */
public abstract class RecipeBookMenu<C> extends AbstractContainerMenu {
	public RecipeBookMenu(MenuType<?> type, int id) {
		super(type, id);
	}
}
