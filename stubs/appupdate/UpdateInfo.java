// Stand-in for the app store's in-app update info (an app-store service that can't be had).
package appupdate;

import android.app.PendingIntent;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * What the app store says about an update. It offers no update (availability 1, no flow) unless a
 * test's own call sets one.
 */
public final class UpdateInfo {
    public final String packageName;
    public int updateAvailability = 1;
    public int availableVersionCode;
    public int installStatus;
    public Integer clientVersionStalenessDays;
    public int updatePriority;
    private final Map<Integer, PendingIntent> flows = new HashMap<>();
    private final Map<Integer, Set<Integer>> failed = new HashMap<>();

    public UpdateInfo(String packageName) {
        this.packageName = packageName;
    }

    /** Offers a flow of the type, started through the intent. */
    public void offer(int updateType, PendingIntent intent) {
        flows.put(updateType, intent);
    }

    /** Records a precondition that the type's flow fails. */
    public void failPrecondition(int updateType, int precondition) {
        failed.computeIfAbsent(updateType, type -> new LinkedHashSet<>()).add(precondition);
    }

    /** The intent that starts the flow, or null when the type is not allowed. */
    public PendingIntent pendingIntentFor(UpdateOptions options) {
        return flows.get(options.updateType);
    }

    public Iterable<Integer> failedPreconditions(UpdateOptions options) {
        return failed.getOrDefault(options.updateType, new LinkedHashSet<>());
    }
}
