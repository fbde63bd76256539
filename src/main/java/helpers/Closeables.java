package helpers;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing helpers.
 */
public final class Closeables {
    private Closeables() {
    }

    /**
     * Closes the resource after a block ended with the given failure; a failure of close itself is
     * added to it as suppressed, so the block's failure is the one that propagates.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (IOException e) {
            cause.addSuppressed(e);
        }
    }
}
