/* Stand-in for the game, not the real thing: writes a list of stacks as an "Items" list of (Slot, id, Count) and reads it back. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {

	public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
		List<class_2487> items = new ArrayList<>();
		for (int slot = 0; slot < stacks.size(); slot++) {
			class_1799 stack = stacks.get(slot);
			if (stack.isEmpty())
				continue;
			class_2487 item = new class_2487();
			// Slot and Count go in as ints here; the game writes bytes.
			item.method_10569("Slot", slot);
			item.putString("id", class_7923.field_41178.getId(stack.method_7909()).toString());
			item.method_10569("Count", stack.getCount());
			items.add(item);
		}
		nbt.putList("Items", items);
		return nbt;
	}

	public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
		for (class_2487 item : nbt.getList("Items")) {
			int slot = item.method_10550("Slot");
			if (slot >= 0 && slot < stacks.size())
				stacks.set(slot, new class_1799(class_7923.field_41178.get(new class_2960(item.getString("id"))), item.method_10550("Count")));
		}
	}
}
