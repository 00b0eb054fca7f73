// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/** Drawing on the screen: each texture, text and item drawn is recorded as a line. */
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		texture(texture, x, y);
	}

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		texture(texture, x, y);
	}

	private void texture(ResourceLocation texture, int x, int y) {
		// Records a line instead of drawing, unlike the game, which draws the texture.
		drawn.add("texture " + texture + " at " + x + "," + y + (texture.exists() ? "" : " missing"));
	}

	public void m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
		drawn.add("text \"" + text.getString() + "\" at " + x + "," + y + " colour #" + String.format("%06x", colour & 0xffffff));
	}

	public void m_280430_(Font font, Component text, int x, int y, int colour) {
		m_280614_(font, text, x, y, colour, true);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		drawn.add("item " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " at " + x + "," + y);
	}
}
