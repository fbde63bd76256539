// Stands in for a minified camera controller: its state (g), executor (d) and handler thread (f).
package d0;

import android.os.HandlerThread;

import java.util.concurrent.Executor;

import a3.e0_2;

public final class y_2 {
    public final e0_2 g;
    public final Executor d;
    public final HandlerThread f;

    public y_2(e0_2 g, Executor d, HandlerThread f) {
        this.g = g;
        this.d = d;
        this.f = f;
    }
}
