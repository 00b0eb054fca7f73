// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.api.distmarker;

/** Which side of the game. */
public enum Dist {
	CLIENT, DEDICATED_SERVER
}
