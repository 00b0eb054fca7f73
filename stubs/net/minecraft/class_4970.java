/* Stand-in for the game, not the real thing: the base of blocks and its settings builder. */
package net.minecraft;

public abstract class class_4970 {

	protected class_4970(class_2251 settings) {
	}

	public static class class_2251 {

		public static class_2251 method_9637() {
			return new class_2251();
		}

		/**
		 * Strength is ignored here; the game stores it.
		 */
		public class_2251 method_36558(float strength) {
			return this;
		}

		public class_2251 method_9626(class_2498 sound) {
			return this;
		}

		public class_2251 method_22488() {
			return this;
		}
	}
}
