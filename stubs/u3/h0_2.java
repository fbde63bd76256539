// Stands in for a minified media-library media period id: the period uid (a) and ad group index.
package u3;

import java.util.Objects;

public final class h0_2 {
    public final Object a;
    private final int adGroupIndex;

    public h0_2(Object a, int adGroupIndex) {
        this.a = a;
        this.adGroupIndex = adGroupIndex;
    }

    /** Whether the period is an ad. */
    public boolean b() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h0_2 && Objects.equals(a, ((h0_2) o).a) && adGroupIndex == ((h0_2) o).adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, adGroupIndex);
    }
}
