// Stands in for a minified assertion helper.
package a8;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
