/*
 * Owns the mod's single network channel and is the only route the code here uses to send packets:
 * sendToServer goes to the server and sendToClient goes to one ServerPlayer. register must run
 * before any send so that each packet class has an id, an encoder, a decoder and a handler. The
 * channel is optional, and its version predicate returns true for every status and version.
 */
package forge.designermodeling;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public class Dispatcher {

	private static final SimpleChannel DISPATCHER = ChannelBuilder.named(new ResourceLocation("designermodeling", "main_channel")).optional().acceptedVersions((status, version) -> true)
			.networkProtocolVersion(1).simpleChannel();

	public static SimpleChannel get() {
		return DISPATCHER;
	}

	public static <MSG> void sendToClient(MSG message, ServerPlayer player) {
		DISPATCHER.send(message, PacketDistributor.PLAYER.with(player));
	}

	public static <MSG> void sendToServer(MSG message) {
		DISPATCHER.send(message, PacketDistributor.SERVER.noArg());
	}

	public static void register() {
		// Ids are handed out in call order, from PacketSendGenServer at 0 to PacketControlServer
		// at 6, so both sides must register the same classes in the same order. Inserting a line
		// shifts every later id. Each handler is registered through consumerNetworkThread.
		int PACKET_ID = 0;
		DISPATCHER.messageBuilder(PacketSendGenServer.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER).encoder(PacketSendGenServer::encode).decoder(PacketSendGenServer::decode)
				.consumerNetworkThread(PacketSendGenServer::handle).add();
		DISPATCHER.messageBuilder(PacketSendGenClient.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT).encoder(PacketSendGenClient::encode).decoder(PacketSendGenClient::decode)
				.consumerNetworkThread(PacketSendGenClient::handle).add();
		DISPATCHER.messageBuilder(PacketInterubClient.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT).encoder(PacketInterubClient::encode).decoder(PacketInterubClient::decode)
				.consumerNetworkThread(PacketInterubClient::handle).add();
		DISPATCHER.messageBuilder(PacketInterubServer.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER).encoder(PacketInterubServer::encode).decoder(PacketInterubServer::decode)
				.consumerNetworkThread(PacketInterubServer::handle).add();
		DISPATCHER.messageBuilder(PacketSetRotateServer.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER).encoder(PacketSetRotateServer::encode).decoder(PacketSetRotateServer::decode)
				.consumerNetworkThread(PacketSetRotateServer::handle).add();
		DISPATCHER.messageBuilder(PacketSetRotateClient.class, PACKET_ID++, NetworkDirection.PLAY_TO_CLIENT).encoder(PacketSetRotateClient::encode).decoder(PacketSetRotateClient::decode)
				.consumerNetworkThread(PacketSetRotateClient::handle).add();
		DISPATCHER.messageBuilder(PacketControlServer.class, PACKET_ID++, NetworkDirection.PLAY_TO_SERVER).encoder(PacketControlServer::encode).decoder(PacketControlServer::decode)
				.consumerNetworkThread(PacketControlServer::handle).add();
	}
}
