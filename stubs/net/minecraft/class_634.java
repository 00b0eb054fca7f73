/* Stand-in for the game, not the real thing: the client's play network handler. */
package net.minecraft;

public class class_634 {
}
