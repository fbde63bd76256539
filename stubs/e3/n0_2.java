// Stands in for a minified player playback info update: acks (a), discontinuity flag (c) and reason (d), info (e).
package e3;

public final class n0_2 {
    public final int a;
    public final boolean c;
    public final int d;
    public final Object e;

    public n0_2(int a, boolean c, int d, j1_2 e) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
