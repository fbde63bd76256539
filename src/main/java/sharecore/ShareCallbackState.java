package sharecore;

import channel.MethodResult;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The pending share call's reply, answered at most once.
 */
public final class ShareCallbackState {
    public final AtomicBoolean callbackDone = new AtomicBoolean();
    public MethodResult callback;
}
