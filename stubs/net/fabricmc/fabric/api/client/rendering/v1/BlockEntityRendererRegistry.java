/* Stand-in for the Fabric API, not the real thing: the renderer factory of each block-entity type. */
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public final class BlockEntityRendererRegistry {
	private static final Map<class_2591<?>, class_5614<?>> RENDERERS = new LinkedHashMap<>();

	public static <E extends class_2586> void register(class_2591<? extends E> type, class_5614<E> factory) {
		RENDERERS.put(type, factory);
	}

	public static Map<class_2591<?>, class_5614<?>> renderers() {
		return RENDERERS;
	}
}
