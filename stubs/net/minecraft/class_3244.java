/* Stand-in for the game, not the real thing: the server's play network handler. */
package net.minecraft;

public class class_3244 {
}
