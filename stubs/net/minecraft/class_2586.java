/* Stand-in for the game, not the real thing: a block entity. */
package net.minecraft;

public abstract class class_2586 {
	private final class_2591<?> type;
	private final class_2338 pos;
	private class_1937 world;

	/**
	 * The game keeps the state; this stub drops it.
	 */
	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.pos = pos;
	}

	public class_2338 method_11016() {
		return pos;
	}

	public class_1937 method_10997() {
		return world;
	}

	public void setWorld(class_1937 world) {
		this.world = world;
	}

	public class_2591<?> getType() {
		return type;
	}

	public void method_11014(class_2487 nbt) {
	}

	protected void method_11007(class_2487 nbt) {
	}

	public class_2487 method_16887() {
		return new class_2487();
	}

	/** Writes the block entity to a fresh compound, as saving the chunk does. */
	public class_2487 save() {
		class_2487 nbt = new class_2487();
		method_11007(nbt);
		return nbt;
	}
}
