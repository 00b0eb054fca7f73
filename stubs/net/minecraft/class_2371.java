/* Stand-in for the game, not the real thing: a fixed-size list filled with a default; the same list as NonNullList under its intermediary name. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.core.NonNullList;

public final class class_2371<E> extends NonNullList<E> {
	private class_2371(int size, E fill) {
		super(new ArrayList<>(Collections.nCopies(size, fill)), fill);
	}

	public static <E> class_2371<E> method_10213(int size, E fill) {
		return new class_2371<>(size, fill);
	}
}
