// Stands in for ML Kit's task executor: one background worker thread.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MLTaskExecutor {
	private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(r, "ml-worker");
		thread.setDaemon(true);
		return thread;
	});

	private MLTaskExecutor() {
	}

	public static Executor workerThreadExecutor() {
		return WORKER;
	}
}
