/*
 * Checks that CameraConfigFactory builds a high-speed SessionConfiguration around a single 640x480
 * YUV output configuration. The session type, its output list, the configured size and the
 * configured format must all come back as given. The format is read by reflection from the private
 * mConfiguredFormat field.
 */
package app.camera2;

import static org.junit.Assert.assertEquals;

import android.graphics.ImageFormat;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraConfigFactoryTest {
    @Test
    public void createsSessionAndOutputConfigurations() {
        OutputConfiguration output = CameraConfigFactory.createOutputConfiguration(ImageFormat.YUV_420_888, new Size(640, 480));
        SessionConfiguration session = CameraConfigFactory.createSessionConfiguration(
                SessionConfiguration.SESSION_HIGH_SPEED, Collections.singletonList(output));

        assertEquals(SessionConfiguration.SESSION_HIGH_SPEED, session.getSessionType());
        // The session must hold exactly the one output that was passed in, in a list of size one.
        assertEquals(Collections.singletonList(output), session.getOutputConfigurations());
        // The cast unboxes the reflected field value so that it compares with the int format
        // constant.
        assertEquals(ImageFormat.YUV_420_888, (int) ReflectionHelpers.getField(output, "mConfiguredFormat"));
        assertEquals(new Size(640, 480), output.getConfiguredSize());
    }
}
