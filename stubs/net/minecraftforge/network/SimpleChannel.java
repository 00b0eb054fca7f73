// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.network.CustomPayloadEvent;

/**
 * A channel of registered messages. Sending encodes the message, decodes a copy from the buffer
 * and hands it to the handler on the calling thread, with the sending player in the context for a
 * message to the server.
 */
public class SimpleChannel {
	public record Message<M>(Class<M> type, int id, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, CustomPayloadEvent.Context> handler) {
	}

	private final ResourceLocation name;
	private final List<Message<?>> messages = new ArrayList<>();

	SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public ResourceLocation getName() {
		return name;
	}

	public List<Message<?>> getMessages() {
		return messages;
	}

	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
		return new MessageBuilder<>(type, id, direction);
	}

	@SuppressWarnings("unchecked")
	public <M> void send(M message, PacketDistributor.PacketTarget target) {
		for (Message<?> m : messages)
			if (m.type() == message.getClass()) {
				Message<M> msg = (Message<M>) m;
				FriendlyByteBuf buf = new FriendlyByteBuf();
				msg.encoder().accept(message, buf);
				msg.handler().accept(msg.decoder().apply(buf),
						new CustomPayloadEvent.Context(target.toServer() ? Minecraft.m_91087_().connection : null));
				return;
			}
		throw new IllegalArgumentException("message not registered: " + message.getClass().getName());
	}

	public class MessageBuilder<M> {
		private final Class<M> type;
		private final int id;
		private final NetworkDirection direction;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private BiConsumer<M, CustomPayloadEvent.Context> handler;

		MessageBuilder(Class<M> type, int id, NetworkDirection direction) {
			this.type = type;
			this.id = id;
			this.direction = direction;
		}

		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
			this.encoder = encoder;
			return this;
		}

		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
			this.decoder = decoder;
			return this;
		}

		public MessageBuilder<M> consumerNetworkThread(BiConsumer<M, CustomPayloadEvent.Context> handler) {
			this.handler = handler;
			return this;
		}

		public void add() {
			messages.add(new Message<>(type, id, direction, encoder, decoder, handler));
		}
	}
}
