// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.flag;

/** Feature flag sets; the stand-in has only the default one. */
public class FeatureFlags {
	public static final Object f_244377_ = "vanilla";
}
