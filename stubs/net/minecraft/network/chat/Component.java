// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.network.chat;

/** A text; a translatable one shows its key as there are no translations. */
public class Component {
	private final String text;

	private Component(String text) {
		this.text = text;
	}

	public static Component m_237115_(String key) {
		return new Component(key);
	}

	public String getString() {
		return text;
	}
}
