// Stands in for a minified kotlinx-coroutines job, handing on to kotlinx's Job.
package uc;

import kotlinx.coroutines.Job;

public class r1_2 extends d0_2 implements k1 {
    public r1_2(Job job) {
        super(job);
    }
}
