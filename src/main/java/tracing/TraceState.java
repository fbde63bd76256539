package tracing;

/** The tracing level that the app's tracing setup leaves; 0 until one is set. */
public final class TraceState {
    public static volatile int value;

    private TraceState() {
    }
}
