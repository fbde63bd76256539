// Stands in for a minified activity host that runs its work on an executor.
package c;

import java.util.concurrent.Executor;

public final class ActivityHost {
    public final Executor executor;

    public ActivityHost(Executor executor) {
        this.executor = executor;
    }
}
