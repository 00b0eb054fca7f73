// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft;

/** Only the data-fixer type lookup, which the stand-in has no use for. */
public class Util {
	public static Object m_137456_(String reference, String id) {
		return null;
	}
}
