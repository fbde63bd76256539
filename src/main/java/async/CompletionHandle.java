package async;

import tasks.TaskSource;

/** An asynchronous billing call's pending outcome: task completes when the answer or a failure comes. */
public final class CompletionHandle {
	public final TaskSource task = new TaskSource();
}
