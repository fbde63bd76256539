// Stand-in for a minified singleton value.
package yc;

public final class q_2 {
    public static final q_2 X = new q_2();

    private q_2() {
    }
}
