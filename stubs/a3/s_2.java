// Stands in for a minified media-library telephony callback: reports 5G NSA (10) or 4G (5) from the display info.
package a3;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class s_2 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final v_2 observer;

    public s_2(v_2 observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        observer.c(override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
