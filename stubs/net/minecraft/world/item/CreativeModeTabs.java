// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** The creative tabs, by key. */
public class CreativeModeTabs {
	public static final ResourceLocation BUILDING_BLOCKS = new ResourceLocation("minecraft", "building_blocks");
	public static final ResourceLocation f_256791_ = new ResourceLocation("minecraft", "functional_blocks");
	public static final List<ResourceLocation> TABS = List.of(BUILDING_BLOCKS, f_256791_);
}
