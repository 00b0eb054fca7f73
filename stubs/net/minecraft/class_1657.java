/* Stand-in for the game, not the real thing: a player with an inventory, an open menu and stats. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
	public final class_1661 inventory = new class_1661(this);
	public class_1703 field_7512;
	private final Map<class_2960, Integer> stats = new HashMap<>();

	public class_1657(class_1937 world) {
		super(world);
		// Unlike the game, making a player adds it to the world's players.
		world.method_18456().add(this);
	}

	public void method_7281(class_2960 stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	public int stat(class_2960 stat) {
		return stats.getOrDefault(stat, 0);
	}
}
