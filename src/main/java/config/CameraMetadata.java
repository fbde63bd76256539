package config;

import android.hardware.camera2.CameraCharacteristics;

/**
 * A camera's static metadata, read from its characteristics.
 */
public final class CameraMetadata {
    public final CameraCharacteristics characteristics;

    public CameraMetadata(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The key's value, or null when the camera doesn't list it. */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
