// Stands in for the minified analytics collector: event times for the playing or reading period, events to listeners.
package f3;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import u3.MediaPeriodId;

public final class AnalyticsCollector {
    public final Periods periods = new Periods();
    public final e3.PlayerImpl.ListenerSet listenerSet = new e3.PlayerImpl.ListenerSet();
    public final Map<Integer, EventTime> eventTimes = new HashMap<>();

    public EventTime generateReadingEventTime() {
        return generateEventTime(periods.reading);
    }

    public EventTime generateEventTime(MediaPeriodId periodId) {
        return new EventTime(SystemClock.elapsedRealtime(), periodId);
    }

    /** Keeps the event time of the flag and sends the event to the listeners. */
    public void sendEvent(EventTime eventTime, int flag, Object event) {
        eventTimes.put(flag, eventTime);
        listenerSet.sendEvent(flag, event);
    }

    /** The playing and reading media period ids. */
    public static final class Periods {
        public MediaPeriodId playing;
        public MediaPeriodId reading;
    }
}
