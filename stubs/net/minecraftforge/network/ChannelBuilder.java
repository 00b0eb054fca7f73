// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.network;

import java.util.function.BiPredicate;

import net.minecraft.resources.ResourceLocation;

/** Builds a named channel; both sides of the stand-in run the same code, so versions always match. */
public class ChannelBuilder {
	private final ResourceLocation name;

	private ChannelBuilder(ResourceLocation name) {
		this.name = name;
	}

	public static ChannelBuilder named(ResourceLocation name) {
		return new ChannelBuilder(name);
	}

	public ChannelBuilder optional() {
		return this;
	}

	public ChannelBuilder acceptedVersions(BiPredicate<Object, Integer> test) {
		return this;
	}

	public ChannelBuilder networkProtocolVersion(int version) {
		return this;
	}

	public SimpleChannel simpleChannel() {
		return new SimpleChannel(name);
	}
}
