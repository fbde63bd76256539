// Stands in for a minified media-library network type observer: updateNetworkType(type) keeps the type
// (0 until one is known), which networkType() answers, and reports it to its listeners.
package a3;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class NetworkTypeObserver {
    public final Executor executor;
    public final CopyOnWriteArrayList<IntConsumer> listeners = new CopyOnWriteArrayList<>();
    private volatile int networkType;

    public NetworkTypeObserver(Executor executor) {
        this.executor = executor;
    }

    public int networkType() {
        return networkType;
    }

    public void updateNetworkType(int networkType) {
        this.networkType = networkType;
        for (IntConsumer listener : listeners) {
            listener.accept(networkType);
        }
    }
}
