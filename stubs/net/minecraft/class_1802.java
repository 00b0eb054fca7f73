/* Stand-in for the game, not the real thing: the vanilla items the mod reads. */
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8705 = class_7923.field_41178.get(new class_2960("water_bucket"));
	public static final class_1792 field_8187 = class_7923.field_41178.get(new class_2960("lava_bucket"));
}
