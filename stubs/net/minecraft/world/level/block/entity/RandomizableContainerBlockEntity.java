// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block entity holding a container that may come from a loot table. Its slots are read and
 * written through the list m_7086_ returns; its size is m_6643_.
 */
public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected abstract NonNullList<ItemStack> m_7086_();

	protected abstract void m_6520_(NonNullList<ItemStack> items);

	protected abstract Component m_6820_();

	protected abstract AbstractContainerMenu m_6555_(int id, Inventory inventory);

	/** Reads the loot table, if the tag names one; true when it did. */
	protected boolean m_307714_(CompoundTag tag) {
		return tag.contains("LootTable");
	}

	/** Writes the loot table, if the tag names one; true when it did. */
	protected boolean m_306148_(CompoundTag tag) {
		return tag.contains("LootTable");
	}

	@Override
	public ItemStack m_8020_(int slot) {
		// No loot is rolled here before reading, unlike the game.
		return m_7086_().get(slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		m_7086_().set(slot, stack);
		m_6596_();
	}

	@Override
	public void m_6211_() {
		m_7086_().clear();
	}

	@Override
	public boolean m_6542_(Player player) {
		// Ignores the player's distance, which the game also checks.
		return m_58904_() != null && m_58904_().m_7702_(m_58899_()) == this;
	}

	@Override
	public Component m_5446_() {
		return m_6820_();
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return m_6555_(id, inventory);
	}
}
