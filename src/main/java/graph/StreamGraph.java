package graph;

/**
 * A camera stream graph, holding its latest state.
 */
public class StreamGraph {
    public volatile Object graphState;

    public void updateGraphState(Object state) {
        this.graphState = state;
    }
}
