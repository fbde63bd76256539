package wrapper;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Wraps a local object in a binder, so it can be handed over a binder call in this process. */
public final class ObjectWrapper extends Binder implements IInterface {
	public ObjectWrapper(Object value) {
	}

	@Override
	public IBinder asBinder() {
		return this;
	}
}
