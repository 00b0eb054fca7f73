/* Stand-in for the game, not the real thing: the screen factories of the menu types. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_3929 {
	private static final Map<class_3917<?>, Factory<?, ?>> FACTORIES = new LinkedHashMap<>();

	public static <M extends class_1703, S extends class_465<M>> void method_17542(class_3917<? extends M> type, Factory<M, S> factory) {
		// A second factory for the same type replaces the first here; the game throws.
		FACTORIES.put(type, factory);
	}

	public static Map<class_3917<?>, Factory<?, ?>> factories() {
		return FACTORIES;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static class_465<?> create(class_3917<?> type, class_1703 menu, class_1661 inventory, class_2561 title) {
		return ((Factory) FACTORIES.get(type)).create(menu, inventory, title);
	}

	public interface Factory<M extends class_1703, S extends class_465<M>> {
		S create(M menu, class_1661 inventory, class_2561 title);
	}
}
