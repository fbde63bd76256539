package common;

import android.util.Log;

/**
 * Four values kept together for a task that runs later; also reports plug-in errors.
 */
public final class Holder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Holder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /** Logs an error that has no caller left to answer. */
    public static void reportError(Throwable error) {
        Log.e("Holder", "Unhandled error: " + error.getMessage(), error);
    }
}
