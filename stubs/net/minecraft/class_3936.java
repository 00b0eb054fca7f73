/* Stand-in for the game, not the real thing: a screen showing a menu. */
package net.minecraft;

public interface class_3936<T extends class_1703> {
}
