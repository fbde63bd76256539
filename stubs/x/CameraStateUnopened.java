// Stand-in for a minified camera-pipe state: the camera is not opened.
package x;

public class CameraStateUnopened extends CameraState {
}
