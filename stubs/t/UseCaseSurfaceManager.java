// Stand-in for a minified camera-pipe surface manager: its stop runs once under its lock and ends in stopping.
package t;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public class UseCaseSurfaceManager {
    public final Object lock = new Object();
    public CompletableJob stopping;
    public Job sessionJob;
    public final Surfaces surfaces;
    public Object config;

    public UseCaseSurfaceManager(Surfaces surfaces) {
        this.surfaces = surfaces;
    }

    /** Finishes the stop in stopping once the cancelled session job has ended. */
    public void finishStop() {
        CompletableJob stop = stopping;
        if (sessionJob == null) {
            stop.complete();
        } else {
            sessionJob.invokeOnCompletion(error -> {
                stop.complete();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The surfaces in use; release() releases them. */
    public interface Surfaces {
        void release();
    }
}
