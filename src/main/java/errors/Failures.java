package errors;

/**
 * Throws the failures that callers report by message.
 */
public final class Failures {
    private Failures() {
    }

    /** A broken state: throws IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** A failure with its cause: throws RuntimeException carrying both. */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** A null where none may be returned: throws NullPointerException with the message. */
    public static void failNullReturn(String message) {
        throw new NullPointerException(message);
    }
}
