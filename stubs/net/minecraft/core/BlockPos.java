// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.core;

/** A block position. */
public record BlockPos(int x, int y, int z) {
	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}
}
