// Stand-in for a minified camera-pipe holder of job h.
package x;

public class u1_2 {
    public final uc.d0_2 h;

    public u1_2(uc.d0_2 h) {
        this.h = h;
    }
}
