// Stand-in for the share plugin's broadcast receiver, told which target the user chose.
package dev.fluttercommunity.plus.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class SharePlusPendingIntent extends BroadcastReceiver {
    /** The last chosen target's component, flattened, or null before any choice. */
    public static volatile String result;

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        result = chosen == null ? null : chosen.flattenToString();
    }
}
