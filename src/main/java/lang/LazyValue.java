package lang;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on first read, once, under a lock.
 */
public final class LazyValue<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private Object value = this;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T getValue() {
        if (value == this) {
            value = initializer.invoke();
            initializer = null;
        }
        return (T) value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return value != this;
    }
}
