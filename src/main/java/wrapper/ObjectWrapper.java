package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Wraps a local object in a binder, so it can be handed over a binder call in this process. */
public final class ObjectWrapper extends Binder implements IInterface {
	public final Object value;

	public ObjectWrapper(Object value) {
		this.value = value;
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	/** The object a binder received in a call wraps, or null when it wraps none. */
	public static Object unwrap(IBinder binder) {
		return binder instanceof ObjectWrapper ? ((ObjectWrapper) binder).value : null;
	}
}
