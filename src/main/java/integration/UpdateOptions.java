package integration;

/**
 * Options of a capture parameter submission.
 */
public final class UpdateOptions {
    public static final UpdateOptions DEFAULT_OPTIONS = new UpdateOptions();

    private UpdateOptions() {
    }
}
