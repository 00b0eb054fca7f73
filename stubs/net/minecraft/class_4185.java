/* Stand-in for the game, not the real thing: a button, made by its builder. */
package net.minecraft;

public class class_4185 {
	public final class_2561 message;
	private final class_4241 onPress;
	public final int x, y, width, height;

	private class_4185(Builder b) {
		message = b.message;
		onPress = b.onPress;
		x = b.x;
		y = b.y;
		width = b.width;
		height = b.height;
	}

	public static Builder method_46430(class_2561 message, class_4241 onPress) {
		Builder b = new Builder();
		b.message = message;
		b.onPress = onPress;
		return b;
	}

	public void press() {
		onPress.onPress(this);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static class Builder {
		private class_2561 message;
		private class_4241 onPress;
		/**
		 * Width and height stay 0 unless set here; the game's builder starts at 150 by 20.
		 */
		private int x, y, width, height;

		public Builder method_46433(int x, int y) {
			this.x = x;
			this.y = y;
			return this;
		}

		public Builder method_46437(int width, int height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(this);
		}
	}
}
