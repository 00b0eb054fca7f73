/* Stand-in for the game, not the real thing: the integrated server, with its world and its one player. */
package net.minecraft.server;

import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public class MinecraftServer {
	private static MinecraftServer current;
	public final class_1937 world;
	public final class_3222 player;

	public MinecraftServer(class_1937 world) {
		this.world = world;
		this.player = new class_3222(world);
		current = this;
	}

	public static MinecraftServer current() {
		return current;
	}

	/** One tick: the open server menu's slot stacks and property values go to the client's menu. */
	public void tick() {
		class_1703 client = class_310.method_1551().player.field_7512;
		if (player.field_7512 != null && client != null)
			player.field_7512.syncTo(client);
	}
}
