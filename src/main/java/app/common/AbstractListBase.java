package app.common;

/**
 * Base of a read-only list iterator: remove is not supported.
 */
public abstract class AbstractListBase {
    public AbstractListBase(int kind) {
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
