// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

/** Where a message goes: to the server, or to one player's client. */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(false);
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(true);

	private final boolean toServer;

	private PacketDistributor(boolean toServer) {
		this.toServer = toServer;
	}

	public PacketTarget with(T player) {
		return new PacketTarget(toServer, (ServerPlayer) player);
	}

	public PacketTarget noArg() {
		return new PacketTarget(toServer, null);
	}

	public record PacketTarget(boolean toServer, ServerPlayer player) {
	}
}
