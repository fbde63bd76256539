package queues;

import app.camera.share.SuspendTaskLambda;

import channels.FailedResult;
import channels.MessageChannel;

import java.util.ArrayDeque;

import functions.UnaryBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A queue that hands its pending items to onPrune as one batch, which may drop some of them: each
 * processing step takes the next item together with all items queued after it.
 */
public final class PruningQueue {
    public final ArrayDeque<Object> buffer = new ArrayDeque<>();
    public final MessageChannel channel = new MessageChannel();
    public final UnaryBlock onPrune;

    public PruningQueue(UnaryBlock onPrune) {
        this.onPrune = onPrune;
    }

    public void send(Object item) {
        channel.send(item);
    }

    /**
     * Takes the queued items as one batch, lets onPrune drop what it wants from it, and returns the
     * items left to process (empty when none was queued).
     */
    public List<Object> processNext() {
        Object first = channel.poll();
        if (first instanceof FailedResult) {
            return Collections.emptyList();
        }
        new SuspendTaskLambda(this, null, 12).invoke(first, null);
        List<Object> left = new ArrayList<>(buffer);
        buffer.clear();
        return left;
    }
}
