// Plain stand-in for Fabric API's Event: listeners, and an invoker that calls each of them.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** The invoker is built once over the live list of listeners. */
    public Event(Function<List<T>, T> invokerOf) {
        this.invoker = invokerOf.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public final T invoker() {
        return invoker;
    }
}
