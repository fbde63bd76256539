package support;

/** Trace section names, cut to the 127 characters that tracing accepts. */
public final class TraceNames {
    private TraceNames() {
    }

    public static String truncate(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
