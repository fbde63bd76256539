package db;

import java.nio.ByteBuffer;

/** Receives the answer to a sent message; null when nobody answered. */
public interface BusReply {
    void reply(ByteBuffer reply);
}
