package app.camera.share;

/**
 * A data value carried through the versioned-state flow.
 */
public final class DataState extends VersionedState {
    public final Object value;

    public DataState(int version, Object value) {
        super(version);
        this.value = value;
    }
}
