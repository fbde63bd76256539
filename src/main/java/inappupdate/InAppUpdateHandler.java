package inappupdate;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;

/**
 * The in-app update plug-in's state: the app store's manager, the requested update type and the
 * latest update info.
 */
public final class InAppUpdateHandler {
    public UpdateManager appUpdateManager;
    public Integer updateType;
    public UpdateInfo appUpdateInfo;
}
