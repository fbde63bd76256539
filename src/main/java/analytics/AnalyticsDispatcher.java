package analytics;

import android.os.SystemClock;
import android.util.SparseLongArray;

import media.EventListeners;

/** Sends player events to the analytics listeners, keeping the time each event flag was last sent. */
public final class AnalyticsDispatcher {
    public final EventListeners listeners;
    public final SparseLongArray eventTimes = new SparseLongArray();

    public AnalyticsDispatcher(EventListeners listeners) {
        this.listeners = listeners;
    }

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int flag, EventListeners.Event event) {
        eventTimes.put(flag, eventTime);
        listeners.sendEvent(flag, event);
    }
}
