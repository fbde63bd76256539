// Stands in for a minified media-library telephony callback: reports 5G NSA (10) or 4G (5) from the display info.
package a3;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeObserver observer;

    public DisplayInfoCallback(NetworkTypeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int override = info.getOverrideNetworkType();
        observer.updateNetworkType(override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
