package jobs;

/**
 * A result that arrives later, as a value or a failure.
 */
public interface PendingResult {
    boolean isCompleted();

    /** The failure it completed with, or null while pending or after a value. */
    Throwable getFailure();
}
