/* Stand-in for the game, not the real thing: a block state; each block has one. */
package net.minecraft;

public final class class_2680 {
	private final class_2248 block;

	public class_2680(class_2248 block) {
		this.block = block;
	}

	public class_2248 method_26204() {
		return block;
	}
}
