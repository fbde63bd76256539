package app.camera.share;

/**
 * A state carried through a flow, ordered by its version.
 */
public abstract class VersionedState {
    public final int version;

    protected VersionedState(int version) {
        this.version = version;
    }
}
