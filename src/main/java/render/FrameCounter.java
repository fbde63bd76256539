package render;

/** Counts the frames posted but not yet drawn. */
public final class FrameCounter {
    public int pendingCount;
}
