package db;

import fragments.HandlerQueue;

import java.nio.ByteBuffer;

/** Sends binary messages on named channels and registers the handlers of incoming ones. */
public interface MessageBus {
    void sendBuffer(String channel, ByteBuffer message, BusReply reply);

    void sendBufferNoReply(String channel, ByteBuffer message);

    /** Registers the handler of a channel (null removes it), run on the queue when one is given. */
    void dispatchCall(String channel, BusHandler handler, HandlerQueue queue);

    void dispatchNoReply(String channel, BusHandler handler);

    HandlerQueue resolveHandler(QueueOptions options);
}
