package webview;

/**
 * The answer to a JavaScript prompt: a text value (null to cancel), or a failure.
 */
public final class PromptResult {
    public final boolean isFailure;
    public final Object value;
    public final Throwable error;

    public PromptResult(boolean isFailure, Object value, Throwable error) {
        this.isFailure = isFailure;
        this.value = value;
        this.error = error;
    }
}
