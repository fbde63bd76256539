package media;

import a3.NetworkTypeObserver;

import java.lang.ref.WeakReference;

/** Tells a weakly held listener the network type observer's current type when run. */
public final class NetworkChangeNotifier {
    public final WeakReference<Object> listenerRef;
    public final NetworkTypeObserver monitor;

    public NetworkChangeNotifier(Object listener, NetworkTypeObserver monitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.monitor = monitor;
    }
}
