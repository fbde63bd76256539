package media;

import android.os.Build;

/** The device's description, as player logs report it. */
public final class PlatformInfo {
    public static final String description =
            Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
