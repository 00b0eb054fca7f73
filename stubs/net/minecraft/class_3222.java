/* Stand-in for the game, not the real thing: the server's player. */
package net.minecraft;

public class class_3222 extends class_1657 {
	private int syncId;

	public class_3222(class_1937 world) {
		super(world);
	}

	/** Opens a menu: the server's from the factory, the client's from the menu type, then its screen. */
	public void method_17355(class_3908 factory) {
		if (factory == null)
			return;
		// This never wraps, unlike the game's cycle of 1 to 100.
		class_1703 menu = factory.createMenu(++syncId, inventory, this);
		if (menu == null)
			return;
		field_7512 = menu;
		class_310 client = class_310.method_1551();
		class_1703 clientMenu = menu.type.create(menu.syncId, client.player.inventory);
		client.player.field_7512 = clientMenu;
		client.screen = class_3929.create(menu.type, clientMenu, client.player.inventory, factory.getName());
		client.screen.init(class_310.WIDTH, class_310.HEIGHT);
	}
}
