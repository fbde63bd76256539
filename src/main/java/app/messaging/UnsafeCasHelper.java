/*
 * Retries Unsafe.compareAndSwapObject as long as the field still holds expectedValue, compared by
 * reference. It returns true on the first successful swap and false only once the field holds a
 * different reference.
 */
package app.messaging;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
    public static boolean casObjectField(Unsafe unsafe, AtomicState target, long offset, Object expectedValue, Object newValue) {
        do {
            if (unsafe.compareAndSwapObject(target, offset, expectedValue, newValue)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expectedValue);
        return false;
    }
}
