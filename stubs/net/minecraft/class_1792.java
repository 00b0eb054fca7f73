/* Stand-in for the game, not the real thing: an item. */
package net.minecraft;

public class class_1792 {

	public class_1792(class_1793 settings) {
	}

	public static int method_7880(class_1792 item) {
		return class_7923.field_41178.rawId(item);
	}

	public static class_1792 method_7875(int raw) {
		return class_7923.field_41178.byRawId(raw);
	}

	public static class class_1793 {
	}
}
