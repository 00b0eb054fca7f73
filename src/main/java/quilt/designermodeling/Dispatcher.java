/*
 * Names the mod's seven play channels and wraps Fabric's networking API for registering handlers
 * and sending packet buffers. registerClient binds the three channels whose names end in Client,
 * and registerServer binds the four that end in Server, each to the static handle method of its
 * packet class. sendToServer and sendToClient pass a ready buffer straight to ClientPlayNetworking
 * and ServerPlayNetworking.
 */
package quilt.designermodeling;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class Dispatcher {

    /**
     * Sender and receiver use these same constants, so both ends agree on each channel name.
     */
    public static final class_2960 ControlServer = new class_2960("designermodeling", "control_server");
    public static final class_2960 InterubClient = new class_2960("designermodeling", "interub_client");
    public static final class_2960 InterubServer = new class_2960("designermodeling", "interub_server");
    public static final class_2960 SendGenClient = new class_2960("designermodeling", "send_gen_client");
    public static final class_2960 SendGenServer = new class_2960("designermodeling", "send_gen_server");
    public static final class_2960 SetRotateClient = new class_2960("designermodeling", "set_rotate_client");
    public static final class_2960 SetRotateServer = new class_2960("designermodeling", "set_rotate_server");

    public static void registerClient() {
        registerClient(InterubClient, PacketInterubClient::handle);
        registerClient(SendGenClient, PacketSendGenClient::handle);
        registerClient(SetRotateClient, PacketSetRotateClient::handle);
    }

    public static void registerServer() {
        registerServer(ControlServer, PacketControlServer::handle);
        registerServer(InterubServer, PacketInterubServer::handle);
        registerServer(SendGenServer, PacketSendGenServer::handle);
        registerServer(SetRotateServer, PacketSetRotateServer::handle);
    }

    /**
     * Sends to the one player passed in, not to every player.
     */
    public static void sendToClient(final class_2960 ident, final class_2540 packet, final class_3222 player) {
        ServerPlayNetworking.send(player, ident, packet);
    }

    public static void sendToServer(final class_2960 ident, final class_2540 packet) {
        ClientPlayNetworking.send(ident, packet);
    }

    /**
     * Global receivers are not tied to a single connection, so one registration serves every later
     * connection.
     */
    public static void registerClient(final class_2960 ident, final ClientPlayNetworking.PlayChannelHandler handler) {
        ClientPlayNetworking.registerGlobalReceiver(ident, handler);
    }

    public static void registerServer(final class_2960 ident, final ServerPlayNetworking.PlayChannelHandler handler) {
        ServerPlayNetworking.registerGlobalReceiver(ident, handler);
    }
}
