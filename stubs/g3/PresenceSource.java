// Stands in for a minified camera presence source: whether it collects, and its collecting job.
package g3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean(true);
    public Object job;

    public PresenceSource(Object job) {
        this.job = job;
    }
}
