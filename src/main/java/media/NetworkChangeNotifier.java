package media;

import java.lang.ref.WeakReference;

/** Tells a weakly held listener the monitor's current network type when run. */
public final class NetworkChangeNotifier {
    public final WeakReference<Object> listenerRef;
    public final NetworkTypeMonitor monitor;

    public NetworkChangeNotifier(Object listener, NetworkTypeMonitor monitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.monitor = monitor;
    }
}
