// Stands in for the minified Kotlin pair: X first, Y second.
package vb;

public final class h {
    public final Object X;
    public final Object Y;

    public h(Object X, Object Y) {
        this.X = X;
        this.Y = Y;
    }
}
