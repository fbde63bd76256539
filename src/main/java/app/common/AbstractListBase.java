package app.common;

/**
 * Base of a read-only list iterator: remove is not supported.
 */
public abstract class AbstractListBase {
    public final int kind;

    public AbstractListBase(int kind) {
        this.kind = kind;
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
