// Stand-in for a minified camera-pipe backend registry: backends by id.
package b0;

import java.util.Map;
import x.Camera2Backend;

public class CameraBackends {
    public final Map<Object, Camera2Backend> byId;

    public CameraBackends(Map<Object, Camera2Backend> byId) {
        this.byId = byId;
    }
}
