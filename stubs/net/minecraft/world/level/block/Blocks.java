// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the stand-in registers. */
public class Blocks {
	public static final Block AIR = register("air");
	public static final Block STONE = register("stone");
	public static final Block DIRT = register("dirt");
	/**
	 * No block entity here, unlike the game's bed.
	 */
	public static final Block RED_BED = register("red_bed");

	private static Block register(String name) {
		return ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), new Block(BlockBehaviour.Properties.m_284310_()));
	}
}
