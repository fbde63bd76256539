package render;

/** A renderer whose frames drive its frame scheduler. */
public final class FrameRenderer {
    public final FrameScheduler frameScheduler = new FrameScheduler();
}
