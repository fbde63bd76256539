// Stands in for a minified analytics listener event carrying two values (a, b) of the given kind.
package o;

public final class v_2 {
    public final Object a;
    public final Object b;
    public final int c;

    public v_2(Object a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
