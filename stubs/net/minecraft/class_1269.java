/* Stand-in for the game, not the real thing: an action result. */
package net.minecraft;

public enum class_1269 {
	field_5812, PASS
}
