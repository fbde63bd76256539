package channels;

/**
 * What a channel's poll gives when no item is ready.
 */
public final class FailedResult {
}
