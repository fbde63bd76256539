package async;

import tasks.TaskSource;

/** Fails a pending task with an error. */
public final class TaskErrors {
	private TaskErrors() {
	}

	public static boolean fail(Exception error, TaskSource task) {
		return task.trySetException(error);
	}
}
