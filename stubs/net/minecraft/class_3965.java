/* Stand-in for the game, not the real thing: a block hit result. */
package net.minecraft;

public class class_3965 {
}
