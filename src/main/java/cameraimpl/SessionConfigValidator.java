package cameraimpl;

import android.util.Range;

/**
 * Combines the session configs of several use cases into one. The first template type set wins;
 * the combined config is invalid when a use case has no config or two frame-rate ranges differ.
 */
public final class SessionConfigValidator {
    private int templateType = -1;
    private Range<Integer> frameRateRange = CaptureConfig.FRAME_RATE_UNSPECIFIED;
    private boolean valid = true;

    public void add(SessionConfig config) {
        if (config == null) {
            valid = false;
            return;
        }
        CaptureConfig repeating = config.repeatingConfig;
        if (repeating == null) {
            return;
        }
        if (templateType == -1) {
            templateType = repeating.templateType;
        }
        Range<Integer> range = repeating.getExpectedFrameRateRange();
        if (!CaptureConfig.FRAME_RATE_UNSPECIFIED.equals(range)) {
            if (CaptureConfig.FRAME_RATE_UNSPECIFIED.equals(frameRateRange)) {
                frameRateRange = range;
            } else if (!frameRateRange.equals(range)) {
                valid = false;
            }
        }
    }

    public boolean isValid() {
        return valid;
    }

    public SessionConfig build() {
        return new SessionConfig(new CaptureConfig(templateType, frameRateRange));
    }
}
