// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.util.datafix.fixes;

/** Data-fixer reference names. */
public class References {
	public static final String f_16781_ = "block_entity";
}
