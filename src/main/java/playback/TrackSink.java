package playback;

/** An audio sink that can be flagged to reset its track. */
public final class TrackSink {
    public volatile boolean needsReset;
}
