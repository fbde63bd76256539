// Stand-in for a minified kotlinx-coroutines completable job.
package uc;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

public class n_2 extends d0_2 {
    public n_2() {
        super(JobKt.Job((kotlinx.coroutines.Job) null));
    }

    public boolean complete() {
        return ((CompletableJob) job).complete();
    }
}
