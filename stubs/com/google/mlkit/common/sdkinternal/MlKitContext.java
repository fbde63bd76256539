// Stands in for ML Kit's process-wide context holder: initialize once, then getInstance.
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public final class MlKitContext {
	private static MlKitContext instance;
	private final Context context;

	private MlKitContext(Context context) {
		this.context = context;
	}

	/**
	 * A second call here returns the first instance and ignores the new context, unlike ML Kit,
	 * whose initialize throws once a context is set.
	 */
	public static synchronized MlKitContext initialize(Context context) {
		if (instance == null) {
			instance = new MlKitContext(context.getApplicationContext());
		}
		return instance;
	}

	public static synchronized MlKitContext getInstance() {
		if (instance == null) {
			throw new IllegalStateException("MlKitContext has not been initialized");
		}
		return instance;
	}

	public Context getApplicationContext() {
		return context;
	}
}
