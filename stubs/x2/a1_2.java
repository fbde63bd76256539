// Stands in for a minified media-library video size.
package x2;

public final class a1_2 {
    public final int a;
    public final int b;

    public a1_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
