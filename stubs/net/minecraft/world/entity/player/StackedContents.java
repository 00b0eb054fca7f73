// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.entity.player;

/** What a recipe book counts of a player's items. */
public class StackedContents {
}
