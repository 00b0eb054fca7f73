/* Stand-in for the game, not the real thing: an NBT compound of ints, strings, compounds and lists of compounds. */
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class class_2487 {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void method_10569(String key, int value) {
		tags.put(key, value);
	}

	public int method_10550(String key) {
		return tags.get(key) instanceof Integer i ? i : 0;
	}

	public void method_10566(String key, class_2487 value) {
		tags.put(key, value);
	}

	public class_2487 method_10562(String key) {
		return tags.get(key) instanceof class_2487 c ? c : new class_2487();
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	public void putList(String key, List<class_2487> value) {
		tags.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public List<class_2487> getList(String key) {
		// A missing key gives an immutable empty list here, so adding to it throws; the game gives
		// a fresh empty list.
		return tags.get(key) instanceof List<?> l ? (List<class_2487>) l : List.of();
	}

	public class_2487 copy() {
		class_2487 copy = new class_2487();
		tags.forEach((key, value) -> {
			if (value instanceof class_2487 c)
				value = c.copy();
			else if (value instanceof List<?> l) {
				List<class_2487> list = new ArrayList<>();
				l.forEach(c -> list.add(((class_2487) c).copy()));
				value = list;
			}
			copy.tags.put(key, value);
		});
		return copy;
	}
}
