/*
 * Runs one load of its TaskLoader on the loader's executor, then posts the outcome with itself to
 * the main looper.
 */
package loading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import loaders.TaskLoader;

/** One background load of a TaskLoader; its result is delivered on the main looper. */
public final class LoadTask implements Runnable {
	public final TaskLoader loader;
	public final AtomicBoolean cancelled = new AtomicBoolean();
	public volatile TaskStatus status = TaskStatus.PENDING;

	public LoadTask(TaskLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		Object data = null;
		try {
			if (!cancelled.get()) {
				data = loader.source.call();
			}
		} catch (Exception e) {
			// A failing source leaves data null and marks the task cancelled.
			cancelled.set(true);
		}
		// Posted on every path, even cancelled or failed, so the main thread always hears back.
		new Handler(Looper.getMainLooper()).post(new app.messaging.DispatchTask(8, data, this));
	}
}
