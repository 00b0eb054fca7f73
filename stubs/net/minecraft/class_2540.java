/* Stand-in for the game, not the real thing: a packet buffer carrying copies of the compounds written to it. */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public final class class_2540 {
	private final Deque<class_2487> written = new ArrayDeque<>();

	public class_2540 method_10794(class_2487 nbt) {
		written.add(nbt.copy());
		return this;
	}

	public class_2487 method_10798() {
		return written.poll();
	}

	public class_2540 copy() {
		class_2540 copy = new class_2540();
		written.forEach(copy::method_10794);
		return copy;
	}
}
