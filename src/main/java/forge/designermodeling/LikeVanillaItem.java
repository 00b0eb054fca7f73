/*
 * BlockItem for the given block, built with default Item.Properties and adding no behaviour.
 */
package forge.designermodeling;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class LikeVanillaItem extends BlockItem {
	public LikeVanillaItem(Block b) {
		super(b, new Item.Properties());
	}
}
