// Stands in for the minified analytics collector: event times for the playing (j0.e) or reading (j0.f) period, events to listeners.
package f3;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import u3.h0_2;

public final class f_2 {
    public final Periods j0 = new Periods();
    public final e3.h0_2.Listeners a = new e3.h0_2.Listeners();
    public final Map<Integer, a_2> b = new HashMap<>();

    /** The event time of the reading period. */
    public a_2 M() {
        return J((h0_2) j0.f);
    }

    public a_2 J(h0_2 periodId) {
        return new a_2(SystemClock.elapsedRealtime(), periodId);
    }

    /** Keeps the event time of the flag and sends the event to the listeners. */
    public void N(a_2 eventTime, int flag, Object event) {
        b.put(flag, eventTime);
        a.e(flag, event);
    }

    /** The playing (e) and reading (f) media period ids. */
    public static final class Periods {
        public Object e;
        public Object f;
    }
}
