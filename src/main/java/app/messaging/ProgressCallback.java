package app.messaging;

/** Waits on a progress future for its tracker; first, second and third go out with each report. */
public final class ProgressCallback {
	public final ProgressTracker tracker;
	public final Object first;
	public final Object second;
	public final Object third;

	public ProgressCallback(ProgressTracker tracker, Object first, Object second, Object third) {
		this.tracker = tracker;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/** The update failed: the tracker keeps the error and accepts the next update. */
	public void onError(Throwable error) {
		tracker.error = error;
		tracker.busy.set(false);
	}
}
