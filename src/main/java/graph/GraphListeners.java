package graph;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners of a stream graph's state, in the order they were added.
 */
public final class GraphListeners {
    public final List<GraphStateListener> listeners = new CopyOnWriteArrayList<>();
}
