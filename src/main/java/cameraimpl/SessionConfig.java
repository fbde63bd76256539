package cameraimpl;

/**
 * A capture session's config: its repeating request.
 */
public final class SessionConfig {
    public final CaptureConfig repeatingConfig;

    public SessionConfig(CaptureConfig repeatingConfig) {
        this.repeatingConfig = repeatingConfig;
    }
}
