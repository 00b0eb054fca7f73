// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

/** A kind of menu, with the factory that makes the client's menu. */
public class MenuType<T extends AbstractContainerMenu> {
	private final MenuSupplier<T> factory;

	public MenuType(MenuSupplier<T> factory, Object features) {
		// Features are ignored here; the game's type keeps them.
		this.factory = factory;
	}

	public T create(int id, Inventory inventory) {
		return factory.create(id, inventory);
	}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		T create(int id, Inventory inventory);
	}
}
