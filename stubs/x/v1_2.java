// Stand-in for a minified camera-pipe state: the camera is not opened.
package x;

public class v1_2 extends k1 {
}
