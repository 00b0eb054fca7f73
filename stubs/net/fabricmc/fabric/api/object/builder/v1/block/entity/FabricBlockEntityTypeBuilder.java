/* Stand-in for the Fabric API, not the real thing: builds a block-entity type. */
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

public final class FabricBlockEntityTypeBuilder<T extends class_2586> {
	private final List<class_2248> blocks;

	private FabricBlockEntityTypeBuilder(List<class_2248> blocks) {
		this.blocks = blocks;
	}

	/**
	 * factory is ignored here, unlike Fabric, whose built type uses it to make the block entities.
	 */
	public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(Factory<? extends T> factory, class_2248... blocks) {
		return new FabricBlockEntityTypeBuilder<>(List.of(blocks));
	}

	public class_2591<T> build() {
		return new class_2591<>(blocks);
	}

	@FunctionalInterface
	public interface Factory<T extends class_2586> {
		T create(class_2338 pos, class_2680 state);
	}
}
