// Stand-in for a minified camera-pipe state: the camera is open.
package x;

public class n1_2 extends k1 {
}
