/* Stand-in for the Fabric API, not the real thing: the listeners that fill each creative tab. */
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

public final class ItemGroupEvents {
	private static final Map<class_2960, Event> EVENTS = new LinkedHashMap<>();

	public static Event modifyEntriesEvent(class_2960 tab) {
		return EVENTS.computeIfAbsent(tab, t -> new Event());
	}

	public static Map<class_2960, Event> events() {
		return EVENTS;
	}

	@FunctionalInterface
	public interface ModifyEntries {
		void modifyEntries(FabricItemGroupEntries entries);
	}

	public static final class Event {
		private final List<ModifyEntries> listeners = new ArrayList<>();

		public void register(ModifyEntries listener) {
			listeners.add(listener);
		}

		/** Builds the tab's entries by running every listener. */
		public FabricItemGroupEntries fill() {
			FabricItemGroupEntries entries = new FabricItemGroupEntries();
			listeners.forEach(l -> l.modifyEntries(entries));
			return entries;
		}
	}
}
