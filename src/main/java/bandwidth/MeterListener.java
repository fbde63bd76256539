package bandwidth;

/** The bandwidth meter's listener for network type changes. */
public final class MeterListener {
    public final BandwidthEstimator meter;

    public MeterListener(BandwidthEstimator meter) {
        this.meter = meter;
    }
}
