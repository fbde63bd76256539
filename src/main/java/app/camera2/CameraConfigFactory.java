/*
 * Wraps the camera2 session and output configuration constructors in static methods, each
 * returning a new object; outputs built by createOutputConfiguration can be gathered into the list
 * given to createSessionConfiguration.
 */
package app.camera2;

import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

/**
 * Factory methods for camera2 session and output configurations.
 */
public abstract class CameraConfigFactory {

    /**
     * @see SessionConfiguration#SessionConfiguration(int, List)
     */
    public static SessionConfiguration createSessionConfiguration(int type,
                                                                  List<OutputConfiguration> outputs) {
        // Session type and output list pass unchanged to the platform constructor.
        return new SessionConfiguration(type, outputs);
    }

    /**
     * @see OutputConfiguration#OutputConfiguration(int, Size)
     */
    public static OutputConfiguration createOutputConfiguration(int format,
                                                                Size size) {
        // Format and size are forwarded as given.
        return new OutputConfiguration(format, size);
    }
}
