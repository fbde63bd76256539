// Stand-in for a minified camera-pipe state: the camera is closing, with its error if any.
package x;

public class CameraStateClosing extends CameraState {
    public final Object error;

    public CameraStateClosing(Object error) {
        this.error = error;
    }
}
