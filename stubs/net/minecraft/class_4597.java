/* Stand-in for the game, not the real thing: the vertex consumers. */
package net.minecraft;

public interface class_4597 {
}
