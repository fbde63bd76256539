package media;

import a3.v_2;

import java.lang.ref.WeakReference;

/** Tells a weakly held listener the network type observer's current type when run. */
public final class NetworkChangeNotifier {
    public final WeakReference<Object> listenerRef;
    public final v_2 monitor;

    public NetworkChangeNotifier(Object listener, v_2 monitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.monitor = monitor;
    }
}
