/* Stand-in for the game, not the real thing: the stats. */
package net.minecraft;

public final class class_3468 {
	public static final class_2960 field_15395 = new class_2960("custom");
}
