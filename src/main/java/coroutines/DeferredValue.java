package coroutines;

import kotlinx.coroutines.Deferred;

/**
 * A kotlinx deferred whose value is read once it has completed.
 */
public class DeferredValue extends JobHandle {
    public DeferredValue(Deferred<?> deferred) {
        super(deferred);
    }

    public Object completedValue() {
        return completedResult();
    }
}
