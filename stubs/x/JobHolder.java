// Stand-in for a minified camera-pipe holder of a job.
package x;

import kotlinx.coroutines.Job;

public class JobHolder {
    public final Job job;

    public JobHolder(Job job) {
        this.job = job;
    }
}
