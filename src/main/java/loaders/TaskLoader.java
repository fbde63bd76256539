package loaders;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import loading.LoadTask;
import loading.TaskStatus;

/** Loads data from source in the background, one task at a time, and hands it to listener. */
public final class TaskLoader {
	public final Callable<Object> source;
	public final Executor executor;
	public androidx.lifecycle.MutableLiveData listener;
	public volatile LoadTask runningTask;
	public volatile LoadTask cancellingTask;
	public boolean abandoned;

	public TaskLoader(Callable<Object> source, Executor executor, androidx.lifecycle.MutableLiveData listener) {
		this.source = source;
		this.executor = executor;
		this.listener = listener;
	}

	/** Starts a new load; a running one is cancelled and superseded. */
	public void forceLoad() {
		if (runningTask != null) {
			runningTask.cancelled.set(true);
			if (cancellingTask == null) {
				cancellingTask = runningTask;
			}
		}
		runningTask = new LoadTask(this);
		runPending();
	}

	/** Starts the waiting task once no cancelled task is still finishing. */
	public void runPending() {
		LoadTask task = runningTask;
		if (cancellingTask == null && task != null && task.status == TaskStatus.PENDING) {
			task.status = TaskStatus.RUNNING;
			executor.execute(task);
		}
	}
}
