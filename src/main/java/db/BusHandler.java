package db;

import java.nio.ByteBuffer;

/** Handles a message that arrives on a channel and answers it through the reply. */
public interface BusHandler {
    void onMessage(ByteBuffer message, BusReply reply);
}
