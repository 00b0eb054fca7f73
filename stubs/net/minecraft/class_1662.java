/* Stand-in for the game, not the real thing: a recipe matcher. */
package net.minecraft;

public class class_1662 {
}
