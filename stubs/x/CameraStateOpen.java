// Stand-in for a minified camera-pipe state: the camera is open.
package x;

public class CameraStateOpen extends CameraState {
}
