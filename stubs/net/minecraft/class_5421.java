/* Stand-in for the game, not the real thing: a recipe-book category. */
package net.minecraft;

public enum class_5421 {
	field_25764
}
