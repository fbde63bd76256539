// Stands in for a minified media-library network type observer: c(type) keeps the type (0 until one
// is known), which networkType() answers, and reports it to its listeners.
package a3;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class v_2 {
    public final Executor a;
    public final CopyOnWriteArrayList<IntConsumer> b = new CopyOnWriteArrayList<>();
    private volatile int networkType;

    public v_2(Executor a) {
        this.a = a;
    }

    public int networkType() {
        return networkType;
    }

    public void c(int networkType) {
        this.networkType = networkType;
        for (IntConsumer listener : b) {
            listener.accept(networkType);
        }
    }
}
