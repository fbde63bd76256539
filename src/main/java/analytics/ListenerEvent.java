package analytics;

import media.EventListeners;

/** An event that hands its kind number, with the flag it is sent under, to each listener. */
public class ListenerEvent implements EventListeners.Event {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(EventListeners.Listener listener, int flag) {
        listener.onEvent(flag, kind);
    }
}
