/* Stand-in for the game, not the real thing: the creative tabs, by id. */
package net.minecraft;

public final class class_7706 {
	public static final class_2960 field_40197 = new class_2960("functional_blocks");
}
