/* Stand-in for the game, not the real thing: an item display mode. */
package net.minecraft;

public enum class_811 {
	field_4315
}
