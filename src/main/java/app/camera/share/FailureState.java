/*
 * Carries a thrown error as a state with the highest possible version.
 */
package app.camera.share;

public final class FailureState extends VersionedState {
    public final Throwable error;

    public FailureState(Throwable error) {
        super(Integer.MAX_VALUE);
        this.error = error;
    }
}
