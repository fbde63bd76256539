// Stand-in for a minified camera-pipe surface manager: its stop runs once under lock e and ends in i.
package t;

public class z1_2 {
    public final Object e = new Object();
    public uc.n_2 i;
    public uc.d0_2 f;
    public final Surfaces c;
    public Object h;

    public z1_2(Surfaces c) {
        this.c = c;
    }

    /** Finishes the stop in i once the cancelled session job f has ended. */
    public void e() {
        uc.n_2 stop = i;
        if (f == null) {
            stop.complete();
        } else {
            f.job.invokeOnCompletion(error -> {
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
