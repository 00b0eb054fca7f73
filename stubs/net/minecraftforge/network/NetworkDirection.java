// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.network;

/** Which way a message goes. */
public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT
}
