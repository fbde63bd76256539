// Stand-in for Google Play services' begin-sign-in result (a sign-in service that can't be had).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/**
 * A begin-sign-in result: the pending intent that opens the sign-in UI.
 */
public final class BeginSignInResult {
    public final PendingIntent pendingIntent;

    public BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
