// Stand-in for Google Play services' begin-sign-in result (a sign-in service that can't be had).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/**
 * A begin-sign-in result: the pending intent that opens the sign-in UI.
 */
public final class j_2 {
    public final PendingIntent X;

    public j_2(PendingIntent X) {
        this.X = X;
    }
}
