// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.phys;

/** Where a click hit a block; the stand-in keeps nothing of it. */
public class BlockHitResult {
}
