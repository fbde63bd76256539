package bus;

import android.util.Log;

import db.BusHandler;
import db.BusReply;
import db.QueueOptions;

import fragments.HandlerQueue;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Delivers binary messages between two connected ends: what one end sends goes to the handler
 * the other end registered for the channel. With no peer or no handler the reply is null.
 */
public class MessageDispatcher {
    private final Map<String, Object[]> handlers = new ConcurrentHashMap<>();
    private volatile MessageDispatcher peer;

    /** Joins the two ends, each sending to the other. */
    public void connect(MessageDispatcher other) {
        peer = other;
        other.peer = this;
    }

    public void sendBuffer(String channel, ByteBuffer message, BusReply reply) {
        MessageDispatcher other = peer;
        if (other != null) {
            other.deliver(channel, message, reply);
        } else if (reply != null) {
            reply.reply(null);
        }
    }

    public void dispatchCall(String channel, BusHandler handler, HandlerQueue queue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, new Object[] {handler, queue});
        }
    }

    public HandlerQueue resolveHandler(QueueOptions options) {
        return new HandlerQueue(options.serial);
    }

    private void deliver(String channel, ByteBuffer message, BusReply reply) {
        Object[] entry = handlers.get(channel);
        BusReply answer = reply != null ? reply : ignored -> { };
        if (entry == null) {
            answer.reply(null);
            return;
        }
        Runnable task = () -> {
            try {
                ((BusHandler) entry[0]).onMessage(message, answer);
            } catch (RuntimeException e) {
                Log.e("MessageDispatcher", "Uncaught exception in handler of " + channel, e);
                answer.reply(null);
            }
        };
        if (entry[1] != null) {
            ((HandlerQueue) entry[1]).execute(task);
        } else {
            task.run();
        }
    }
}
