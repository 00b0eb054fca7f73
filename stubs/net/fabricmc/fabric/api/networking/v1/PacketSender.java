/* Stand-in for the Fabric API, not the real thing: the sender handed to a receiver. */
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
