/* Stand-in for the game, not the real thing: a living entity in a world. */
package net.minecraft;

public class class_1309 {
	private final class_1937 world;

	public class_1309(class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}
}
