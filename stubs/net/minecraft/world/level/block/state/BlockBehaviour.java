// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

/** What blocks share; here only their settings. */
public abstract class BlockBehaviour {
	/** Block settings; the stand-in keeps none of them. */
	public static class Properties {
		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_155956_(float strength) {
			return this;
		}

		public Properties m_60918_(SoundType sound) {
			return this;
		}

		public Properties m_60955_() {
			return this;
		}
	}
}
