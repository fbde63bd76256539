package events;

import db.EventOutput;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Keeps a stream's events until a sink is set, then hands them on in order when flushed. */
public final class EventQueue implements EventOutput {
    public volatile EventOutput sink;
    private final List<Consumer<EventOutput>> events;

    public EventQueue(int capacity) {
        events = new ArrayList<>(capacity);
    }

    @Override
    public void success(Object event) {
        enqueue(out -> out.success(event));
    }

    @Override
    public void error(String code, String message, Object details) {
        enqueue(out -> out.error(code, message, details));
    }

    /** Hands every queued event to the sink; with no sink they stay queued. */
    public void flush() {
        List<Consumer<EventOutput>> ready;
        EventOutput out;
        synchronized (events) {
            out = sink;
            if (out == null) {
                return;
            }
            ready = new ArrayList<>(events);
            events.clear();
        }
        for (Consumer<EventOutput> event : ready) {
            event.accept(out);
        }
    }

    private void enqueue(Consumer<EventOutput> event) {
        synchronized (events) {
            events.add(event);
        }
        flush();
    }
}
