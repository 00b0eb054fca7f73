// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.level.block;

/** A block's sounds. */
public class SoundType {
	public static final SoundType f_56744_ = new SoundType();
}
