package common;

/** State checks. */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException with the message unless the condition holds. */
    public static void requireState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
