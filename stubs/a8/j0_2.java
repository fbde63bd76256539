// Stand-in for a minified camera-pipe log helper: which levels are logged.
package a8;

import android.util.Log;

public final class j0_2 {
    private j0_2() {
    }

    public static boolean e(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean i() {
        return Log.isLoggable("CXCP", Log.WARN);
    }
}
