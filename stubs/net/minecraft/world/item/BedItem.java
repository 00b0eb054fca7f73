// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** The item of a bed. */
public class BedItem extends BlockItem {
	public BedItem(Block block, Item.Properties properties) {
		super(block, properties);
	}
}
