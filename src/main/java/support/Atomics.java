package support;

import app.messaging.AtomicState;

/** Makes atomic holders. */
public final class Atomics {
    private Atomics() {
    }

    public static AtomicState atomicOf(Object initial) {
        return new AtomicState(initial);
    }
}
