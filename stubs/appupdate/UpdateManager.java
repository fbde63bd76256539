// Stand-in for the app store's in-app update manager (an app-store service that can't be had).
package appupdate;

/**
 * The app store's update manager; the plug-in only needs it to be present before starting a flow.
 */
public final class UpdateManager {
}
