// Stand-in for a minified camera-pipe state: the camera is closed, with its error if any.
package x;

public class l1_2 extends k1 {
    public final Object i;

    public l1_2(Object i) {
        this.i = i;
    }
}
