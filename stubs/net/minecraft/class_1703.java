/* Stand-in for the game, not the real thing: a menu: slots, synced properties, shift-click. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	private final List<class_3913> data = new ArrayList<>();
	private final List<Integer> dataIndex = new ArrayList<>();
	public final class_3917<?> type;
	public final int syncId;

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.syncId = syncId;
	}

	protected static void method_17359(class_1263 inventory, int size) {
		if (inventory.method_5439() < size)
			throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + size);
	}

	protected static void method_17361(class_3913 data, int size) {
		if (data.method_17389() < size)
			throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + size);
	}

	protected void method_17360(class_3913 delegate) {
		for (int i = 0; i < delegate.method_17389(); i++) {
			data.add(delegate);
			dataIndex.add(i);
		}
	}

	/**
	 * The game also sets up change tracking for a new slot; here it is only numbered by position
	 * and appended.
	 */
	protected class_1735 method_7621(class_1735 slot) {
		slot.id = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	public class_1735 method_7611(int index) {
		return field_7761.get(index);
	}

	public abstract class_1799 method_7601(class_1657 player, int index);

	public abstract boolean method_7597(class_1657 player);

	/** One tick of syncing: this (server) menu's slot stacks and property values go into the client's. */
	public void syncTo(class_1703 client) {
		// Every slot and property is copied on each call, with no change check and no packet.
		for (int k = 0; k < Math.min(field_7761.size(), client.field_7761.size()); k++)
			client.field_7761.get(k).setStack(field_7761.get(k).getStack());
		for (int k = 0; k < Math.min(data.size(), client.data.size()); k++)
			client.data.get(k).method_17391(client.dataIndex.get(k), data.get(k).method_17390(dataIndex.get(k)));
	}
}
