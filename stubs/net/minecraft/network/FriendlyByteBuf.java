// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

/** A packet buffer: it carries a copy of each compound written to it, read back in order. */
public class FriendlyByteBuf {
	private final Deque<CompoundTag> tags = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		tags.add(tag.copy());
		return this;
	}

	public CompoundTag m_130260_() {
		return tags.remove().copy();
	}
}
