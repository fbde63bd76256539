package app.request;

import app.collection.CompactMap;

/** The callbacks waiting for a request's result, as an ArrayList per request key; read and changed under lock. */
public final class RequestRegistry {
    public static final Object lock = new Object();
    public static final CompactMap pendingCallbacks = new CompactMap();

    private RequestRegistry() {
    }
}
