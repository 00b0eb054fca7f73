/* Stand-in for the Fabric API, not the real thing: the server's receivers; send hands a copy to the client's receiver at once. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new LinkedHashMap<>();

	public static boolean registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(id, handler) == null;
	}

	public static Map<class_2960, PlayChannelHandler> receivers() {
		return RECEIVERS;
	}

	public static void send(class_3222 player, class_2960 id, class_2540 buf) {
		// Unlike Fabric, which sends to this player's connection, this stub ignores player and
		// runs the client's receiver at once.
		ClientPlayNetworking.PlayChannelHandler handler = ClientPlayNetworking.receivers().get(id);
		if (handler != null)
			handler.receive(class_310.method_1551(), new class_634(), buf.copy(), new PacketSender() {});
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}
}
