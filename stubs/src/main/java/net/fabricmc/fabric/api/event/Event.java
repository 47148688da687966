// Stand-in for Fabric API's Event: a list of listeners and an invoker that calls them in registration order.
package net.fabricmc.fabric.api.event;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public final class Event<T> {
	private final List<T> listeners = new CopyOnWriteArrayList<>();
	private final T invoker;

	/**
	 * @param invokerFactory builds the invoker from the live (read-only) listener list, so listeners
	 *                       registered later are called too.
	 */
	public Event(Function<List<T>, T> invokerFactory) {
		this.invoker = invokerFactory.apply(Collections.unmodifiableList(listeners));
	}

	public void register(T listener) {
		if (listener == null) {
			throw new NullPointerException("listener");
		}
		listeners.add(listener);
	}

	public T invoker() {
		return invoker;
	}
}
