package bandwidth;

import android.content.Context;

import java.util.Map;

/**
 * Estimates network bandwidth from transfer samples. On a network change it starts again from the
 * initial bitrate of the new network type.
 */
public final class BandwidthEstimator {
    /** Receives each reported bandwidth sample. */
    public interface SampleListener {
        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);
    }

    public static final long DEFAULT_INITIAL_BITRATE = 1_000_000L;

    public final Context context;
    public final boolean resetOnNetworkChange;
    public final RollingPercentile percentile = new RollingPercentile();
    private final Map<Integer, Long> initialBitrates;
    private final SampleListener sampleListener;

    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytes;
    public long totalElapsedMs;

    public BandwidthEstimator(Context context, Map<Integer, Long> initialBitrates, boolean resetOnNetworkChange,
            SampleListener sampleListener) {
        this.context = context;
        this.initialBitrates = initialBitrates;
        this.resetOnNetworkChange = resetOnNetworkChange;
        this.sampleListener = sampleListener;
        this.bitrateEstimate = initialBitrateFor(0);
    }

    /** The bitrate a network type starts from; types without one use type 0's, else the default. */
    public long initialBitrateFor(int networkType) {
        Long bitrate = initialBitrates.get(networkType);
        if (bitrate == null) {
            bitrate = initialBitrates.get(0);
        }
        return bitrate == null ? DEFAULT_INITIAL_BITRATE : bitrate;
    }

    /** Reports a sample to the sample listener. */
    public void notifyBandwidthSample(int elapsedMs, long bytesTransferred, long bitrate) {
        if (sampleListener != null) {
            sampleListener.onBandwidthSample(elapsedMs, bytesTransferred, bitrate);
        }
    }
}
