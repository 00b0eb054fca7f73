/* Stand-in for the Fabric API, not the real thing: the main entrypoint. */
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
