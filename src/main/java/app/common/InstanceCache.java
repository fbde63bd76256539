package app.common;

import java.util.HashMap;

import app.messaging.TransportHolder;
import app.messaging.TransportKey;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/** Makes one instance per key on first request and hands the same one out after (kind 2: TransportHolders). */
public final class InstanceCache {
	private final int kind;
	private final HashMap<Object, Object> instances = new HashMap<>();

	public InstanceCache(int kind) {
		this.kind = kind;
	}

	public synchronized Object get(Object key) {
		Object instance = instances.get(key);
		if (instance == null) {
			instance = create(key);
			instances.put(key, instance);
		}
		return instance;
	}

	private Object create(Object key) {
		if (kind == 2) {
			return new TransportHolder(MlKitContext.getInstance().getApplicationContext(), (TransportKey) key);
		}
		throw new IllegalArgumentException("Unknown instance kind " + kind);
	}
}
