// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.registries;

/** Fired on the mod bus once for each registry, when it takes its entries. */
public class RegisterEvent {
	private final ForgeRegistry<?> registry;

	public RegisterEvent(ForgeRegistry<?> registry) {
		this.registry = registry;
	}

	public ForgeRegistry<?> getRegistry() {
		return registry;
	}
}
