package app.iteration;

import java.util.NoSuchElementException;

/**
 * Throws the failure of an iterator that has no element left.
 */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
