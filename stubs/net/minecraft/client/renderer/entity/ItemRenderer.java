// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Matrix4f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Draws item stacks; records each non-empty stack drawn with its pose matrix. */
public class ItemRenderer {
	public record Drawn(ItemStack stack, Matrix4f pose) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
		if (!stack.isEmpty())
			drawn.add(new Drawn(stack, new Matrix4f(poseStack.pose())));
	}
}
