package fabric.designermodeling;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * Channel ids for client and server traffic. An id ending in Client is received on the client, and
 * one ending in Server is received on the server.
 */
public class Dispatcher 
{
	/**
	 * All ids share the designermodeling namespace. The path strings must match on both sides for
	 * a packet to reach its handler.
	 */
	public static final class_2960 ControlServer = new class_2960("designermodeling", "control_server");
	public static final class_2960 InterubClient = new class_2960("designermodeling", "interub_client");
	public static final class_2960 InterubServer = new class_2960("designermodeling", "interub_server");
	public static final class_2960 SendGenClient = new class_2960("designermodeling", "send_gen_client");
	public static final class_2960 SendGenServer = new class_2960("designermodeling", "send_gen_server");
	public static final class_2960 SetRotateClient = new class_2960("designermodeling", "set_rotate_client");
	public static final class_2960 SetRotateServer = new class_2960("designermodeling", "set_rotate_server");

	/** You have to register each net like below. Do not confuse the names up */
	public static void registerClient() {
		// This must run only on the client, since it registers through ClientPlayNetworking.
		registerClient(Dispatcher.InterubClient, PacketInterubClient::handle);
		registerClient(Dispatcher.SendGenClient, PacketSendGenClient::handle);
		registerClient(Dispatcher.SetRotateClient, PacketSetRotateClient::handle);
	}

	public static void registerServer() {
		// ControlServer has no client counterpart; it only flows from client to server.
		registerServer(Dispatcher.ControlServer, PacketControlServer::handle);
		registerServer(Dispatcher.InterubServer, PacketInterubServer::handle);
		registerServer(Dispatcher.SendGenServer, PacketSendGenServer::handle);
		registerServer(Dispatcher.SetRotateServer, PacketSetRotateServer::handle);
	}

	/** If the server sends something to a client use the next code. Be aware about the right channel */
	public static void sendToClient(class_2960 id, class_2540 buffer, class_3222 player) {
		ServerPlayNetworking.send(player, id, buffer);
	}

	/** If the client sends something to the server use the next code. Be aware about the right channel */
	public static void sendToServer(class_2960 id, class_2540 buffer) {
		ClientPlayNetworking.send(id, buffer);
	}

	/** The real registration part of the client */
	public static void registerClient(class_2960 id, ClientPlayNetworking.PlayChannelHandler handler) {
		ClientPlayNetworking.registerGlobalReceiver(id, handler);
	}

	/** The real registration part of the server side */
	public static void registerServer(class_2960 id, ServerPlayNetworking.PlayChannelHandler handler) {
		ServerPlayNetworking.registerGlobalReceiver(id, handler);
	}

}
