package jobs;

/**
 * A result that arrives later, as a value or a failure.
 */
public interface PendingResult {
}
