// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.EventBus;

/** The game's event bus. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
