/* Stand-in for the game, not the real thing: a hand. */
package net.minecraft;

public enum class_1268 {
	MAIN_HAND
}
