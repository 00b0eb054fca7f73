// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.client.renderer;

/** A render layer, by name. */
public class RenderType {
	private static final RenderType TRANSLUCENT = new RenderType("translucent");
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	public static RenderType m_110466_() {
		return TRANSLUCENT;
	}

	@Override
	public String toString() {
		return name;
	}
}
