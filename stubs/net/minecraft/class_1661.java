/* Stand-in for the game, not the real thing: a player's inventory: 36 slots, hotbar first. */
package net.minecraft;

public class class_1661 extends class_1277 {

	public class_1661(class_1657 player) {
		// The game's player inventory has 41 slots; this one has 36.
		super(36);
	}
}
