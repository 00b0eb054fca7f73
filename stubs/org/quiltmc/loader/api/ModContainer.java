/* Stand-in for Quilt, not the real thing: the loaded mod handed to its entrypoints. */
package org.quiltmc.loader.api;

public interface ModContainer {
	String id();
}
