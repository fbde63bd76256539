package checks;

/**
 * Throws for values that must be present, and rethrows checked failures unchanged.
 */
public final class Requirements {
    private Requirements() {
    }

    /** A required value was null: throws IllegalArgumentException with the message. */
    public static void failMissingValue(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws the failure as it is, checked or not. */
    public static void rethrow(Throwable failure) {
        Requirements.<RuntimeException>throwUnchecked(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable failure) throws T {
        throw (T) failure;
    }
}
