// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.fml.event.lifecycle;

/** A lifecycle event fired on the mod bus. */
public class InterModProcessEvent {
}
