package cameraimpl;

import android.util.Range;

/**
 * A capture request's template type (-1 when none is set) and expected frame-rate range.
 */
public final class CaptureConfig {
    public static final Range<Integer> FRAME_RATE_UNSPECIFIED = new Range<>(0, 0);

    public final int templateType;
    private final Range<Integer> expectedFrameRateRange;

    public CaptureConfig(int templateType, Range<Integer> expectedFrameRateRange) {
        this.templateType = templateType;
        this.expectedFrameRateRange = expectedFrameRateRange == null ? FRAME_RATE_UNSPECIFIED : expectedFrameRateRange;
    }

    public Range<Integer> getExpectedFrameRateRange() {
        return expectedFrameRateRange;
    }
}
