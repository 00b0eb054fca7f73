// Stand-in for Forge, not the real thing: written from how the mod calls it.
package net.minecraftforge.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

/** An event bus: each listener gets the posted events of its parameter's type. */
public class EventBus {
	private record Listener(Class<?> type, Consumer<Object> consumer) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> listener) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
		if (type == TypeResolver.Unknown.class)
			throw new IllegalArgumentException("cannot tell the event type of " + listener);
		listeners.add(new Listener(type, (Consumer<Object>) listener));
	}

	/** Registers an object's annotated listener methods; the stand-in has no such annotation, so there are none. */
	public void register(Object target) {
	}

	public <E> E post(E event) {
		for (Listener l : List.copyOf(listeners))
			if (l.type().isInstance(event))
				l.consumer().accept(event);
		return event;
	}
}
