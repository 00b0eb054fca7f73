/* Stand-in for the Fabric API, not the real thing: the client's receivers; send hands a copy to the server's receiver at once. */
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new LinkedHashMap<>();

	public static boolean registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(id, handler) == null;
	}

	public static Map<class_2960, PlayChannelHandler> receivers() {
		return RECEIVERS;
	}

	public static void send(class_2960 id, class_2540 buf) {
		// Unlike Fabric, which sends over the connection, this stub runs the server's receiver at
		// once, on the calling thread.
		ServerPlayNetworking.PlayChannelHandler handler = ServerPlayNetworking.receivers().get(id);
		MinecraftServer server = MinecraftServer.current();
		if (handler != null)
			handler.receive(server, server.player, new class_3244(), buf.copy(), new PacketSender() {});
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
	}
}
