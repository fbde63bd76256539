package media;

import java.util.concurrent.CopyOnWriteArraySet;

/** A set of listeners that each sent event reaches in order of adding, until the set is released. */
public final class EventListeners {
    /** Receives an event's kind with the flag it was sent under. */
    public interface Listener {
        void onEvent(int flag, int kind);
    }

    /** One event, handed to each listener in turn. */
    public interface Event {
        void invoke(Listener listener, int flag);
    }

    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private volatile boolean released;

    public void add(Listener listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void sendEvent(int flag, Event event) {
        for (Listener listener : listeners) {
            event.invoke(listener, flag);
        }
    }

    /** Drops every listener; later adds are ignored. */
    public void release() {
        released = true;
        listeners.clear();
    }
}
