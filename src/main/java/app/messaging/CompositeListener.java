/*
 * Passes each event to every handler in the list, in insertion order; the constructor seeds the
 * list with one CachedTransportFactory made from the context and event id.
 */
package app.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements EventHandler {
    public final ArrayList listeners;

    public CompositeListener(Context context, TransportKey eventId) {
        this.listeners = new ArrayList();
        // Null check.
        eventId.getClass();
        this.listeners.add(new CachedTransportFactory(context, eventId));
    }

    @Override
    public final void handle(CallbackMarker event) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((EventHandler) it.next()).handle(event);
        }
    }
}
