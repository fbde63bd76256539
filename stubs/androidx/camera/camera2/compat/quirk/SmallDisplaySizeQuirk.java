// Stands in for androidx camera2's quirk of devices that report too small a display size. The
// stand-in applies when the device's display is smaller than 320x240 pixels.
package androidx.camera.camera2.compat.quirk;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class SmallDisplaySizeQuirk {
    public static boolean load() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels) < 320
                || Math.min(metrics.widthPixels, metrics.heightPixels) < 240;
    }
}
