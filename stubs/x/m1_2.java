// Stand-in for a minified camera-pipe state: the camera is closing, with its error if any.
package x;

public class m1_2 extends k1 {
    public final Object a;

    public m1_2(Object a) {
        this.a = a;
    }
}
