/* Stand-in for the game, not the real thing: a recipe entry. */
package net.minecraft;

public class class_8786<T extends class_1860<?>> {
}
