// Stand-in for a minified kotlinx-coroutines job handle, handing on to kotlinx's Job.
package uc;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public class d0_2 {
    public final Job job;

    public d0_2(Job job) {
        this.job = job;
    }

    /** Waits for the job. */
    public Object z(Continuation<?> completion) {
        return job.join((Continuation<? super Unit>) completion);
    }

    /** Cancels the job. */
    public void a(CancellationException cause) {
        job.cancel(cause);
    }
}
