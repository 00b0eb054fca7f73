/* Stand-in for the game, not the real thing: a registry by id, with raw ids in registration order. */
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<Object, class_2960> ids = new IdentityHashMap<>();
	private final List<T> byRaw = new ArrayList<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.byId.put(id, entry);
		registry.ids.put(entry, id);
		registry.byRaw.add(entry);
		return entry;
	}

	public T get(class_2960 id) {
		return byId.get(id);
	}

	public class_2960 getId(Object entry) {
		return ids.get(entry);
	}

	public int rawId(Object entry) {
		for (int i = 0; i < byRaw.size(); i++)
			if (byRaw.get(i) == entry)
				return i;
		return -1;
	}

	public T byRawId(int raw) {
		// An index out of range throws here, where the game returns null.
		return byRaw.get(raw);
	}

	public Set<class_2960> ids() {
		return byId.keySet();
	}
}
