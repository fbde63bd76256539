package playback;

/** Times how long a track has played since the last check. */
public final class TrackMonitor {
    /** Ties the monitor to the sink that owns it. */
    public static final class Listener {
        public final Object owner;

        public Listener(Object owner) {
            this.owner = owner;
        }
    }

    public final Listener listener;
    public long elapsedMs;

    public TrackMonitor(TrackSink sink) {
        this.listener = new Listener(sink);
    }
}
