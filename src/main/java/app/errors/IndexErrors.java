package app.errors;

/**
 * Throws the index failures of lists.
 */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void throwOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
