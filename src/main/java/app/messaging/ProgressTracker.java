package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds the last complete progress and reports it; busy is set while an update is in flight. */
public final class ProgressTracker {
	/** Told of each progress that the tracker reports. */
	public interface Listener {
		void onProgress(Object first, Object second, float progress, Object third);
	}

	public final Object lock = new Object();
	public final AtomicBoolean busy = new AtomicBoolean();
	public float progress;
	public boolean running;
	public Throwable error;
	public Listener listener;

	public ProgressTracker(Listener listener) {
		this.listener = listener;
	}

	/** Called under lock after progress changed. */
	public void update(boolean running) {
		this.running = running;
	}

	public void report(Object first, Object second, Float progress, Object third) {
		if (listener != null) {
			listener.onProgress(first, second, progress, third);
		}
	}
}
