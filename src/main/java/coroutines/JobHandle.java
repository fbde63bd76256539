package coroutines;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * A kotlinx job as the dispatch branches track and read it.
 */
public class JobHandle {
    public final Job job;

    public JobHandle(Job job) {
        this.job = job;
    }

    /** The value of a completed deferred job; throws while it is still active. */
    public Object completedResult() {
        return ((Deferred<?>) job).getCompleted();
    }
}
