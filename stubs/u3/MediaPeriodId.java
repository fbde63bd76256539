// Stands in for a minified media-library media period id: the period uid and ad group index.
package u3;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object periodUid;
    private final int adGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaPeriodId && Objects.equals(periodUid, ((MediaPeriodId) o).periodUid)
                && adGroupIndex == ((MediaPeriodId) o).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
