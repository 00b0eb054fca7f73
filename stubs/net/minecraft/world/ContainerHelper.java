// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Saves a list of stacks as an "Items" list of (Slot, id, Count), and loads it back by slot. */
public class ContainerHelper {
	public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
		List<CompoundTag> list = new ArrayList<>();
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).isEmpty()) {
				CompoundTag item = new CompoundTag();
				// Stored as an int here; the game saves Slot and Count as bytes.
				item.m_128405_("Slot", i);
				item.putString("id", ForgeRegistries.ITEMS.getKey(items.get(i).m_41720_()).toString());
				item.m_128405_("Count", items.get(i).getCount());
				list.add(item);
			}
		tag.putList("Items", list);
		return tag;
	}

	public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
		for (CompoundTag item : tag.getList("Items")) {
			int slot = item.m_128451_("Slot");
			if (slot >= 0 && slot < items.size())
				items.set(slot, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.getString("id"))), item.m_128451_("Count")));
		}
	}
}
