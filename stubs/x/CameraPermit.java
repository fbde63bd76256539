// Stand-in for a minified camera-pipe holder: a camera and the permit released once it is closed.
package x;

import java.util.concurrent.Semaphore;

public class CameraPermit {
    public final Camera camera;
    public final Semaphore permit;

    public CameraPermit(Camera camera, Semaphore permit) {
        this.camera = camera;
        this.permit = permit;
    }
}
