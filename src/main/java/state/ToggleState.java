package state;

/** A toggle with a change still pending. */
public final class ToggleState {
    public volatile boolean pending;
}
