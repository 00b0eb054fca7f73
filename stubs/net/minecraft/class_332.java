/* Stand-in for the game, not the real thing: a drawing context that records what is drawn. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();

	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		texture(texture, x, y);
	}

	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
		texture(texture, x, y);
	}

	public int method_51439(Object font, class_2561 text, int x, int y, int colour, boolean shadow) {
		drawn.add(String.format("text \"%s\" at %d,%d colour #%06x", text.getString(), x, y, colour & 0xffffff));
		// Returns the start x, where the game returns the x at which the text ends.
		return x;
	}

	public void drawItem(class_1799 stack, int x, int y) {
		drawn.add("item " + class_7923.field_41178.getId(stack.method_7909()) + " at " + x + "," + y);
	}

	private void texture(class_2960 texture, int x, int y) {
		boolean found = class_332.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
		drawn.add("texture " + texture + " at " + x + "," + y + (found ? "" : " missing"));
	}
}
