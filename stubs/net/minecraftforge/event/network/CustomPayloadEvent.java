// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.event.network;

import net.minecraft.server.level.ServerPlayer;

/** A received message's event; only its context is used. */
public class CustomPayloadEvent {
	/** Where a message came from: the sending player for a message to the server, else null. */
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public ServerPlayer getSender() {
			return sender;
		}
	}
}
