// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/** Fired on the mod bus once for each creative tab, collecting its entries. */
public class BuildCreativeModeTabContentsEvent {
	private final ResourceLocation tabKey;
	private final List<ItemLike> entries = new ArrayList<>();

	public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) {
		this.tabKey = tabKey;
	}

	public ResourceLocation getTabKey() {
		return tabKey;
	}

	public void accept(Supplier<? extends ItemLike> item) {
		entries.add(item.get());
	}

	public List<ItemLike> getEntries() {
		return entries;
	}
}
