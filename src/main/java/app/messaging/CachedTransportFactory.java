/*
 * Routes each handled message to one of two lazily built event senders, both made from one
 * SenderFactory for LogDestination. The constructor starts EventRuntime first, since the factory
 * comes from its instance. handle takes the event type from the TransportKey given at
 * construction. It encodes the message through its o method and sets the event's priority from the
 * message's Y field.
 */
package app.messaging;

import android.content.Context;

import app.common.TransportSupplier;
import app.destination.LogDestination;
import app.events.EventPriority;
import app.events.LogEvent;
import app.events.PayloadEncoding;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.transport.EventRuntime;
import app.transport.EventSender;
import app.transport.SenderFactory;

/**
 * Sends events through the JSON transport when the key's event type is 0,
 * otherwise through the default transport.
 */
public final class CachedTransportFactory implements EventHandler {

    public final Lazy defaultTransport;
    public final TransportKey config;

    /**
     * Stays null when LogDestination does not list the json encoding, and handle then drops type-0
     * events without sending them.
     */
    public Lazy jsonTransport;

    public CachedTransportFactory(Context context, TransportKey key) {
        EventRuntime.initialize(context);
        SenderFactory factory = EventRuntime.getInstance().newFactory(LogDestination.INSTANCE);
        if (LogDestination.SUPPORTED_ENCODINGS.contains(new PayloadEncoding("json"))) {
            this.jsonTransport = LazyKt.lazy(new TransportSupplier(factory, 4));
        }
        this.defaultTransport = LazyKt.lazy(new TransportSupplier(factory, 5));
        this.config = key;
    }

    @Override
    public void handle(CallbackMarker marker) {
        int eventType = this.config.eventType;
        // Only type 0 goes to the JSON sender; every other type, positive or negative, uses the
        // default sender.
        if (eventType == 0) {
            Lazy json = this.jsonTransport;
            if (json != null) {
                EventSender transport = (EventSender) json.getValue();
                com.google.android.gms.internal.play_billing.v_2 message = (com.google.android.gms.internal.play_billing.v_2) marker;
                LogEvent event;
                // A nonzero Y gives DEFAULT priority and zero gives VERY_LOW; the same event type
                // is passed to o either way.
                if (message.Y != 0) {
                    byte[] bytes = message.o(eventType);
                    event = new LogEvent(bytes, EventPriority.DEFAULT, null);
                } else {
                    byte[] bytes = message.o(eventType);
                    event = new LogEvent(bytes, EventPriority.VERY_LOW, null);
                }
                transport.send(event);
            }
            return;
        }
        // getValue builds the default sender on first use and reuses it after that.
        EventSender transport = (EventSender) this.defaultTransport.getValue();
        com.google.android.gms.internal.play_billing.v_2 message = (com.google.android.gms.internal.play_billing.v_2) marker;
        LogEvent event;
        if (message.Y != 0) {
            byte[] bytes = message.o(eventType);
            event = new LogEvent(bytes, EventPriority.DEFAULT, null);
        } else {
            byte[] bytes = message.o(eventType);
            event = new LogEvent(bytes, EventPriority.VERY_LOW, null);
        }
        transport.send(event);
    }
}
