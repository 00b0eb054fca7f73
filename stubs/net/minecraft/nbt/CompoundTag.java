// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A compound of named ints, strings, compounds and lists of compounds. */
public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Integer i ? i : 0;
	}

	public void m_128365_(String key, CompoundTag tag) {
		values.put(key, tag);
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public void putList(String key, List<CompoundTag> list) {
		values.put(key, list);
	}

	@SuppressWarnings("unchecked")
	public List<CompoundTag> getList(String key) {
		// Unlike the game's getList, which takes an element-type argument and returns an empty
		// list on a mismatch, this stub's getList returns any stored list as it stands.
		return values.get(key) instanceof List<?> l ? (List<CompoundTag>) l : new ArrayList<>();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof CompoundTag t ? t.copy()
				: v instanceof List<?> l ? new ArrayList<>(l.stream().map(e -> ((CompoundTag) e).copy()).toList()) : v));
		return copy;
	}
}
