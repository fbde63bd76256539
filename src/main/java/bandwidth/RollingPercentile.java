package bandwidth;

import java.util.ArrayList;

/** The weighted samples that the bandwidth percentile is taken over. */
public final class RollingPercentile {
    public final ArrayList<Object> samples = new ArrayList<>();
    /** -1 when no order is set. */
    public int sortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
