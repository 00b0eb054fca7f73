// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

/** A player in one world, with an inventory, an open menu (or null) and counted stats. */
public class Player extends LivingEntity {
	private final Level level;
	public final Inventory inventory = new Inventory(this);
	/**
	 * May be null here; the game's falls back to the inventory menu instead.
	 */
	public AbstractContainerMenu f_36096_;
	private final Map<ResourceLocation, Integer> stats = new HashMap<>();

	public Player(Level level) {
		this.level = level;
		level.m_6907_().add(this);
	}

	public Level m_9236_() {
		return level;
	}

	public void m_36220_(ResourceLocation stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	public int getStat(ResourceLocation stat) {
		return stats.getOrDefault(stat, 0);
	}
}
