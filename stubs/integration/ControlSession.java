package integration;

import java.util.LinkedHashMap;
import java.util.Map;

import jobs.CompletableResult;
import jobs.PendingResult;

/**
 * Stand-in for the camera device's active capture session: it keeps the capture parameters last
 * submitted and completes each submission at once.
 */
public class ControlSession {
    public final Map<Object, Object> parameters = new LinkedHashMap<>();

    public PendingResult submitParameters(Map parameters, UpdatePolicy policy, UpdateOptions options) {
        synchronized (this.parameters) {
            this.parameters.putAll(parameters);
        }
        CompletableResult result = new CompletableResult();
        result.complete(null);
        return result;
    }
}
