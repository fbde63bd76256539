/*
 * Validates the library name, wraps it in a TransportKey, and looks that key up in a shared
 * InstanceCache created on first use.
 */
package app.messaging;

import app.common.InstanceCache;

/**
 * Hands out one cached {@link TransportHolder} per library name.
 */
public abstract class TransportRegistry {

    /**
     * Stays null until the first successful getTransport call, which creates it while holding the
     * class lock.
     */
    public static InstanceCache cache;

    public static synchronized TransportHolder getTransport(String libraryName) {
        final byte flags = (byte) ((byte) (0 | 1) | 2);
        // A null libraryName throws IllegalStateException with the message "Missing required
        // properties: libraryName".
        if (flags != 3 || libraryName == null) {
            StringBuilder sb = new StringBuilder();
            if (libraryName == null) {
                sb.append(" libraryName");
            }
            if ((flags & 1) == 0) {
                sb.append(" enableFirelog");
            }
            if ((flags & 2) == 0) {
                sb.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        TransportKey key = new TransportKey(libraryName, 1);
        synchronized (TransportRegistry.class) {
            if (cache == null) {
                cache = new InstanceCache(2);
            }
            return (TransportHolder) cache.get(key);
        }
    }
}
