package app.messaging;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A state value that is swapped atomically: through compareAndSet, the shared field updater, or
 * a compare-and-swap on its value field's offset.
 */
public class AtomicState {
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "value");

    public volatile Object value;

    public AtomicState(Object value) {
        this.value = value;
    }

    public final boolean compareAndSet(Object expected, Object update) {
        return stateUpdater.compareAndSet(this, expected, update);
    }
}
