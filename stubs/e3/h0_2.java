// Stands in for the minified media player: its listeners, analytics collector, playback info and pending updates.
package e3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import x2.a1_2;
import x2.o_2;

public final class h0_2 {
    public final CopyOnWriteArraySet<Consumer<Object>> H = new CopyOnWriteArraySet<>();
    public final Listeners n = new Listeners();
    public final f3.f_2 t;
    public a1_2 f0;
    public o_2 T;
    public int K;
    public int L;
    public boolean M;
    public j1_2 h0;
    public int i0 = -1;
    public long j0;
    public final List<Object> q = new ArrayList<>();
    public final x2.n0_2 p = new x2.n0_2();

    public h0_2(f3.f_2 t, j1_2 h0) {
        this.t = t;
        this.h0 = h0;
    }

    /** The current item index: the masked one while the timeline is empty, else the playing period's. */
    public int g() {
        if (h0.a.p()) {
            return i0 == -1 ? 0 : i0;
        }
        return h0.a.g(h0.b.a, p).c;
    }

    /** Takes new playback info: event 0 with it, then event 11 (reason, position, old index) on a discontinuity. */
    public void Q(j1_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long positionUs, int oldItemIndex, boolean repeatCurrentItem) {
        h0 = info;
        n.e(0, info);
        if (positionDiscontinuity) {
            n.e(11, new long[] {discontinuityReason, positionUs, oldItemIndex});
        }
    }

    /** Listeners told of (event flag, event). */
    public static final class Listeners {
        public final CopyOnWriteArrayList<BiConsumer<Integer, Object>> a = new CopyOnWriteArrayList<>();

        public void e(int flag, Object event) {
            for (BiConsumer<Integer, Object> listener : a) {
                listener.accept(flag, event);
            }
        }
    }
}
