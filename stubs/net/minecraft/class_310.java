/* Stand-in for the game, not the real thing: the client: its world, player, screen and item renderer. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import net.minecraft.server.MinecraftServer;

public class class_310 {
	public static final int WIDTH = 427, HEIGHT = 240;
	private static class_310 instance;
	public final class_638 field_1687;
	public final class_1657 player;
	public class_465<?> screen;
	private final ItemRenderer itemRenderer = new ItemRenderer();

	public class_310(class_638 world) {
		this.field_1687 = world;
		this.player = new class_1657(world);
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public ItemRenderer method_1480() {
		return itemRenderer;
	}

	/** Closes the screen and the menu on both sides. */
	public void closeMenu() {
		screen = null;
		player.field_7512 = null;
		MinecraftServer.current().player.field_7512 = null;
	}

	public static class ItemRenderer {
		public final List<Drawn> drawn = new ArrayList<>();

		public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 consumers, class_1937 world, int seed) {
			if (!stack.isEmpty())
				drawn.add(new Drawn(stack.method_7909(), new Matrix4f(matrices.peek())));
		}
	}

	public record Drawn(class_1792 item, Matrix4f pose) {
	}
}
