// Stand-in for Google Play Billing's minified logging helper (outside code): the worker-thread count
// the billing library sizes its pool by, and warning logs.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class s_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    private s_2() {
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }
}
