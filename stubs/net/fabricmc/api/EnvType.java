/* Stand-in for the Fabric API, not the real thing: the side a member is meant for. */
package net.fabricmc.api;

public enum EnvType {
	CLIENT, SERVER
}
