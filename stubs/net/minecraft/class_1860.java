/* Stand-in for the game, not the real thing: a recipe. */
package net.minecraft;

public interface class_1860<C extends class_1263> {
}
