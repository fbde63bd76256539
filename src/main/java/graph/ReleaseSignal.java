package graph;

import jobs.CompletableResult;

/**
 * Completes once a camera session has been released.
 */
public final class ReleaseSignal extends CompletableResult {
}
