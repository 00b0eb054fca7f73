// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

/** A player's 36 slots: hotbar 0-8, then the main inventory. */
public class Inventory extends SimpleContainer {
	public final Player player;

	public Inventory(Player player) {
		// The game's inventory also holds armour and the offhand, 41 slots in all.
		super(36);
		this.player = player;
	}
}
