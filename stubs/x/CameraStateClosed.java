// Stand-in for a minified camera-pipe state: the camera is closed, with its error if any.
package x;

public class CameraStateClosed extends CameraState {
    public final Object error;

    public CameraStateClosed(Object error) {
        this.error = error;
    }
}
