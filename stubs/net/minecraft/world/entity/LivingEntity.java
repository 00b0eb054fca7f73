// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.entity;

/** A living entity. */
public class LivingEntity {
}
