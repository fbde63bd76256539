package queues;

import app.camera.share.SuspendTaskLambda;

import channels.FailedResult;
import channels.MessageChannel;

import collections.ArrayQueue;

import functions.UnaryBlock;

/**
 * A queue that hands its pending items to onPrune as one batch: each processing step takes the
 * next item together with all items queued after it.
 */
public final class PruningQueue {
    public final ArrayQueue<Object> buffer = new ArrayQueue<>();
    public final MessageChannel channel = new MessageChannel();
    public final UnaryBlock onPrune;

    public PruningQueue(UnaryBlock onPrune) {
        this.onPrune = onPrune;
    }

    public boolean send(Object item) {
        return channel.send(item);
    }

    /** Prunes the queued items as one batch; false when none is queued. */
    public boolean processNext() {
        Object first = channel.poll();
        if (first instanceof FailedResult) {
            return false;
        }
        new SuspendTaskLambda(this, null, 12).invoke(first, null);
        return true;
    }
}
