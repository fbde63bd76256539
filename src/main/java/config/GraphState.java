package config;

/**
 * A camera stream graph's state value, as handed to the graph and its listeners.
 */
public final class GraphState {
    public final Object value;

    public GraphState(Object value) {
        this.value = value;
    }
}
