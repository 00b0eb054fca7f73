// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

/** The stats the mod counts. */
public class Stats {
	public static final ResourceLocation f_12968_ = new ResourceLocation("minecraft", "custom");
}
