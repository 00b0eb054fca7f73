/*
 * Block subclass that passes its properties straight to Block and adds no behaviour of its own.
 */
package forge.designermodeling;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LikeVanillaBlocks extends Block {
	public LikeVanillaBlocks(BlockBehaviour.Properties p) {
		super(p);
	}
}
