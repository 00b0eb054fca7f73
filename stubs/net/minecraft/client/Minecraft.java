// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * The client: its world, its player, the open screen, and its connection to the integrated
 * server, standing for the connection's player there.
 */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public Player player;
	public ServerPlayer connection;
	public AbstractContainerScreen<?> screen;
	public final Font font = new Font();
	private final ItemRenderer itemRenderer = new ItemRenderer();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	/** Shows the screen, sized 427 x 240, and inits it. */
	public void setScreen(AbstractContainerScreen<?> screen) {
		this.screen = screen;
		// Fixed 427 x 240 here; the game inits the screen with the window's scaled size.
		screen.init(this, 427, 240);
	}

	/** Closes the screen and the menu, on the client and, as the close packet does, on the server. */
	public void closeContainer() {
		screen = null;
		player.f_36096_ = null;
		connection.f_36096_ = null;
	}
}
