// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.inventory;

/** Int values a menu keeps in step with the client. */
public interface ContainerData {
	int m_6413_(int index);

	void m_8050_(int index, int value);

	int m_6499_();
}
