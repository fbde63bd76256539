// Stand-in for the app store's in-app update options (an app-store service that can't be had).
package appupdate;

/**
 * The kind of update flow asked for: 1 immediate, 0 flexible.
 */
public final class UpdateOptions {
    public final int updateType;

    private UpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    public static UpdateOptions forType(int updateType) {
        return new UpdateOptions(updateType);
    }
}
