/* Stand-in for the game, not the real thing: a menu slot over one inventory index. */
package net.minecraft;

public class class_1735 {
	public final class_1263 inventory;
	private final int index;
	public final int x;
	public final int y;
	public int id;

	public class_1735(class_1263 inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public int method_7675() {
		return 64;
	}

	public boolean method_7680(class_1799 stack) {
		return true;
	}

	public int method_34266() {
		return index;
	}

	public class_1799 getStack() {
		return inventory.method_5438(index);
	}

	public void setStack(class_1799 stack) {
		inventory.method_5447(index, stack);
	}

	/** Puts as much of stack in as the slot allows and returns what is left. */
	public class_1799 insert(class_1799 stack) {
		class_1799 in = getStack();
		if (stack.isEmpty() || !method_7680(stack) || !in.isEmpty() && in.method_7909() != stack.method_7909())
			return stack;
		// Ignores each item's own stack limit, which the game also applies.
		int n = Math.min(stack.getCount(), Math.min(method_7675(), 64) - in.getCount());
		if (n <= 0)
			return stack;
		setStack(new class_1799(stack.method_7909(), in.getCount() + n));
		return new class_1799(stack.method_7909(), stack.getCount() - n);
	}
}
