// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

/** Makes a block-entity renderer. */
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> create(Context context);

	/** What a renderer is made with; the stand-in passes nothing. */
	class Context {
	}
}
