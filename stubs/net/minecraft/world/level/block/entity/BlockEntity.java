// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** Data kept at a block position. */
public class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockPos pos;
	private final BlockState state;
	private Level level;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.pos = pos;
		this.state = state;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	public BlockState getBlockState() {
		return state;
	}

	public BlockPos m_58899_() {
		return pos;
	}

	public Level m_58904_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	/** Loads from NBT. */
	public void m_142466_(CompoundTag tag) {
	}

	/** Writes its data into the tag. */
	protected void m_183515_(CompoundTag tag) {
	}

	/** Saves to a fresh tag, as the chunk does. */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		return tag;
	}

	/** The data a client gets with the chunk. */
	public CompoundTag m_5995_() {
		return new CompoundTag();
	}

	/** Marks it changed, to be saved. */
	public void m_6596_() {
	}
}
