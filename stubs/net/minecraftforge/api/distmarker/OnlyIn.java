// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.api.distmarker;

/** Marks code present only on one side; the stand-in runs both sides in one process. */
public @interface OnlyIn {
	Dist value();
}
