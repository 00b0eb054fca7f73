// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.client.gui;

/** The font texts are drawn in. */
public class Font {
}
