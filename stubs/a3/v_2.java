// Stands in for a minified media-library network type observer: c(type) reports the type to its listeners.
package a3;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class v_2 {
    public final Executor a;
    public final CopyOnWriteArrayList<IntConsumer> b = new CopyOnWriteArrayList<>();

    public v_2(Executor a) {
        this.a = a;
    }

    public void c(int networkType) {
        for (IntConsumer listener : b) {
            listener.accept(networkType);
        }
    }
}
