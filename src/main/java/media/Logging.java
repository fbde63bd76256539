package media;

import android.util.Log;

/** Player logging, handed on to Android's log. */
public final class Logging {
    private Logging() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
