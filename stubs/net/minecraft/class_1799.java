/* Stand-in for the game, not the real thing: a stack of items; air or a count of 0 is empty. */
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(class_1792.method_7875(0), 0);
	private final class_1792 item;
	private final int count;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public boolean isEmpty() {
		return count <= 0 || class_1792.method_7880(item) == 0;
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : class_7923.field_41178.getId(item) + " x" + count;
	}
}
