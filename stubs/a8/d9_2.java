// Stands in for a minified assertion helper.
package a8;

public final class d9_2 {
    private d9_2() {
    }

    public static void p(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
