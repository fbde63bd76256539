// Stands in for a minified player component listener; a is its player.
package e3;

public final class c0_2 {
    public final h0_2 a;

    public c0_2(h0_2 a) {
        this.a = a;
    }
}
