package atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A value changed atomically. */
public final class AtomicState {
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "value");

    public volatile Object value;

    public AtomicState(Object value) {
        this.value = value;
    }

    public boolean compareAndSet(Object expected, Object update) {
        return stateUpdater.compareAndSet(this, expected, update);
    }
}
