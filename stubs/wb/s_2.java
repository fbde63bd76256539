// Stand-in for a minified singleton value, used as a fallback.
package wb;

public final class s_2 {
    public static final s_2 X = new s_2();

    private s_2() {
    }
}
