// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Slots holding item stacks. */
public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	void m_6836_(int slot, ItemStack stack);

	void m_6211_();

	boolean m_6542_(Player player);

	void m_6596_();
}
