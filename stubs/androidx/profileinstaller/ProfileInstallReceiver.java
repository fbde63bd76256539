// Stands in for androidx's profile installer broadcast receiver. The profile installer itself is
// not rebuilt: the receiver takes the broadcast and installs nothing; its result code is set by
// the diagnostics it is handed to.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
