package signals;

import android.os.CancellationSignal;

/**
 * Checks of an optional cancellation signal.
 */
public final class CancellationChecks {
    private CancellationChecks() {
    }

    /** True only for a signal that is present and cancelled. */
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
