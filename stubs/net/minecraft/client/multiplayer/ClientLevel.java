// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

/** The client's world. */
public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}
}
