// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/** The player on the server, connected to the one client. */
public class ServerPlayer extends Player {
	private int menuId;

	public ServerPlayer(Level level) {
		super(level);
	}

	/** Opens a menu: the server's from the provider, then the client's menu and screen, as the open-screen packet does. */
	public void m_5893_(MenuProvider provider) {
		// Ids never wrap here; the game's wrap back to 1 after 100.
		AbstractContainerMenu menu = provider.m_7208_(++menuId, inventory, this);
		if (menu == null)
			return;
		f_36096_ = menu;
		MenuScreens.create(menu.getType(), Minecraft.m_91087_(), menuId, provider.m_5446_());
	}
}
