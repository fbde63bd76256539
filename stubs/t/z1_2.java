// Stand-in for a minified camera-pipe surface manager: its stop runs once under lock e and ends in i.
package t;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public class z1_2 {
    public final Object e = new Object();
    public CompletableJob i;
    public Job f;
    public final Surfaces c;
    public Object h;

    public z1_2(Surfaces c) {
        this.c = c;
    }

    /** Finishes the stop in i once the cancelled session job f has ended. */
    public void e() {
        CompletableJob stop = i;
        if (f == null) {
            stop.complete();
        } else {
            f.invokeOnCompletion(error -> {
                stop.complete();
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The surfaces in use; a() releases them. */
    public interface Surfaces {
        void a();
    }
}
