package tasks;

import concurrent.InlineExecutor;

/** Executors the task types use by default. */
public final class DefaultExecutors {
	public static final InlineExecutor INLINE = new InlineExecutor();

	private DefaultExecutors() {
	}
}
