/* Stand-in for the game, not the real thing: the client's world. */
package net.minecraft;

public class class_638 extends class_1937 {

	public class_638() {
		super(true);
	}
}
