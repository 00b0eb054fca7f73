/* Stand-in for the game, not the real thing: a bed item. */
package net.minecraft;

public class class_1748 extends class_1747 {

	public class_1748(class_2248 block, class_1793 settings) {
		super(block, settings);
	}
}
