// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.client.renderer;

/** Where drawn vertices go; the stand-in draws none. */
public interface MultiBufferSource {
}
