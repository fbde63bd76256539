package camera;

/** Keeps the capture session's requested settings and applies the latest on each update. */
public final class SessionController {
    public volatile Object requested;
    public Object applied;

    public void update() {
        applied = requested;
    }
}
