package device;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import camera.QuirkSet;

import java.util.ArrayList;
import java.util.List;

/** The quirks of the device the app runs on. */
public final class DeviceQuirkList {
    /** The quirks found when the class was first used. */
    public static final QuirkSet current = load();

    private DeviceQuirkList() {
    }

    /** Checks each known quirk against the device now. */
    public static QuirkSet load() {
        List<Object> quirks = new ArrayList<>();
        if (SmallDisplaySizeQuirk.load()) {
            quirks.add(new SmallDisplaySizeQuirk());
        }
        return new QuirkSet(quirks);
    }
}
