/* Stand-in for the game, not the real thing: a fixed-size list filled with a default. */
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class class_2371<E> extends AbstractList<E> {
	private final List<E> list;
	private final E fill;

	private class_2371(int size, E fill) {
		this.list = new ArrayList<>(Collections.nCopies(size, fill));
		this.fill = fill;
	}

	public static <E> class_2371<E> method_10213(int size, E fill) {
		return new class_2371<>(size, fill);
	}

	@Override
	public E get(int i) {
		return list.get(i);
	}

	@Override
	public E set(int i, E e) {
		return list.set(i, e);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public void clear() {
		Collections.fill(list, fill);
	}
}
