package queues;

import channels.MessageChannel;

import java.util.ArrayDeque;

import functions.UnaryBlock;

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
}
