package common;

import android.util.Log;

/** Logs stream configuration problems. */
public final class StreamConfigLog {
    private StreamConfigLog() {
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
