package graph;

/**
 * Told of each new stream graph state.
 */
public interface GraphStateListener {
    void onGraphStateChanged(Object state);
}
