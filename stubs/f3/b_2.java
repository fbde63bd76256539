// Stands in for a minified analytics listener event of the given kind.
package f3;

public final class b_2 {
    public b_2(int kind) {
    }
}
