// Stand-in for a minified camera-pipe holder of job h.
package x;

import kotlinx.coroutines.Job;

public class u1_2 {
    public final Job h;

    public u1_2(Job h) {
        this.h = h;
    }
}
