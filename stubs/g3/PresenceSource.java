// Stands in for a minified camera presence source: whether it collects, and its collecting job.
package g3;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.Job;

public final class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean(true);
    public Job job;

    public PresenceSource(Job job) {
        this.job = job;
    }
}
