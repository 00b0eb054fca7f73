// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** A registry: entries by id, in registration order, with raw ids counting from 0. */
public class ForgeRegistry<T> {
	private final Map<ResourceLocation, T> byKey = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
	private final List<T> byId = new ArrayList<>();

	public <I extends T> I register(ResourceLocation id, I value) {
		byKey.put(id, value);
		keys.put(value, id);
		byId.add(value);
		return value;
	}

	public T getValue(ResourceLocation id) {
		return byKey.get(id);
	}

	public ResourceLocation getKey(T value) {
		return keys.get(value);
	}

	public int getId(T value) {
		return byId.indexOf(value);
	}

	public T byId(int id) {
		return byId.get(id);
	}

	public Map<ResourceLocation, T> entries() {
		return byKey;
	}
}
