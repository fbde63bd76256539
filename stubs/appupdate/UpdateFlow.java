// Stand-in for the app store's in-app update flow launcher (an app-store service that can't be had).
package appupdate;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/**
 * Starts an offered update flow from an activity.
 */
public final class UpdateFlow {
    private UpdateFlow() {
    }

    /** Starts the info's flow of the type; nothing happens when that flow is not offered. */
    public static void start(UpdateInfo info, Activity activity, UpdateOptions options)
            throws IntentSender.SendIntentException {
        PendingIntent intent = info.pendingIntentFor(options);
        if (intent != null) {
            activity.startIntentSenderForResult(intent.getIntentSender(), 1276, null, 0, 0, 0);
        }
    }
}
