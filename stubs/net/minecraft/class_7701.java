/* Stand-in for the game, not the real thing: the feature sets. */
package net.minecraft;

public final class class_7701 {
	public static final class_7701 field_40182 = new class_7701(), field_40183 = new class_7701();
}
