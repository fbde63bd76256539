// Stand-in for a minified camera-pipe camera state.
package x;

public abstract class CameraState {
}
