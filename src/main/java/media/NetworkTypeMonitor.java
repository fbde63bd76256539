package media;

import java.util.function.IntConsumer;

/**
 * Remembers the latest network type reported to it; as a listener of the network type observer
 * (a3.v_2) it follows each change. 0 until a type is known.
 */
public final class NetworkTypeMonitor implements IntConsumer {
    private volatile int networkType;

    @Override
    public void accept(int networkType) {
        this.networkType = networkType;
    }

    public int networkType() {
        return networkType;
    }
}
