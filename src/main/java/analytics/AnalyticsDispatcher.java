/*
 * Reads the elapsed-realtime clock for event times and forwards each event, under its flag, to the
 * listener set.
 */
package analytics;

import android.os.SystemClock;

import media.EventListeners;

/** Sends player events to the analytics listeners. */
public final class AnalyticsDispatcher {
    public final EventListeners listeners;

    public AnalyticsDispatcher(EventListeners listeners) {
        this.listeners = listeners;
    }

    /**
     * Milliseconds since boot, counting deep sleep, so the value is unaffected by wall-clock
     * changes.
     */
    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int flag, EventListeners.Event event) {
        listeners.sendEvent(flag, event);
    }
}
