// Stands in for a shrunk support-library holder class. Kind 15 is an event channel on a message
// bus: setStreamHandler(handler) answers the channel's "listen" and "cancel" calls and sends the
// handler's events back on the channel as codec envelopes, through an event sink.
package android.support.v4.media.session;

import codec.DefaultCodec;

import db.EventOutput;
import db.MessageBus;
import db.StreamListener;

import java.util.concurrent.atomic.AtomicReference;

public class EventChannel {
    public final MessageBus bus;
    public final String name;
    public final DefaultCodec codec;

    public EventChannel(MessageBus bus, String name, DefaultCodec codec, int kind) {
        this.bus = bus;
        this.name = name;
        this.codec = codec;
    }

    /** Registers the stream handler on the channel; null removes it. */
    public void setStreamHandler(StreamListener handler) {
        if (handler == null) {
            bus.dispatchNoReply(name, null);
            return;
        }
        AtomicReference<EventOutput> active = new AtomicReference<>();
        bus.dispatchNoReply(name, (message, reply) -> {
            Object[] call = codec.decodeMethodCall(message);
            if ("listen".equals(call[0])) {
                if (active.getAndSet(null) != null) {
                    handler.onCancel();
                }
                EventOutput sink = new EventOutput() {
                    @Override
                    public void success(Object event) {
                        if (active.get() == this) {
                            bus.sendBufferNoReply(name, codec.encodeSuccessEnvelope(event));
                        }
                    }

                    @Override
                    public void error(String code, String msg, Object details) {
                        if (active.get() == this) {
                            bus.sendBufferNoReply(name, codec.encodeErrorEnvelope(code, msg, details));
                        }
                    }
                };
                active.set(sink);
                try {
                    handler.startListening(call[1], sink);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    active.set(null);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
            } else if ("cancel".equals(call[0])) {
                if (active.getAndSet(null) == null) {
                    reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
                    return;
                }
                handler.onCancel();
                reply.reply(codec.encodeSuccessEnvelope(null));
            } else {
                reply.reply(null);
            }
        });
    }

    /** The event sink of a recorder state stream (kind 0); null while nobody listens. */
    public EventOutput eventSink;

    public EventChannel(EventOutput eventSink) {
        this(null, null, null, 0);
        this.eventSink = eventSink;
    }

    /** Sends a recorder state to the sink on the main thread. */
    public void sendState(ba.RecordState state) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.tasks.TaskRunnable2(23, this, state));
    }

    /** Sends a recorder error to the sink on the main thread. */
    public void sendError(Exception error) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.tasks.TaskRunnable2(24, this, error));
    }
}
