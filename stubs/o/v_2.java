// Stands in for a minified analytics listener event carrying two values (a, b).
package o;

public final class v_2 {
    public final Object a;
    public final Object b;

    public v_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
    }
}
