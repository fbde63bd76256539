/*
 * Compare-and-swap on an object field through Unsafe. It retries UnsafeCasHelper.casObjectField
 * while the field still holds expectedValue, and returns false once the field holds a different
 * reference.
 */
package app.messaging;

import sun.misc.Unsafe;

public abstract class SpinCasHelper {
    public static boolean casObjectFieldRetry(Unsafe unsafe, AtomicState target, long offset, Object expectedValue, Object newValue) {
        do {
            if (UnsafeCasHelper.casObjectField(unsafe, target, offset, expectedValue, newValue)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expectedValue);
        return false;
    }
}
