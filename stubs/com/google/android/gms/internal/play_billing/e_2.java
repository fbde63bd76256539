// Stands in for Google Play Billing's binder stub base (minified): a Binder that checks the
// interface token of each call and hands it to dispatch.
package com.google.android.gms.internal.play_billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class e_2 extends Binder implements IInterface {
	public e_2(int variant) {
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code > LAST_CALL_TRANSACTION) {
			return super.onTransact(code, data, reply, flags);
		}
		data.enforceInterface(getInterfaceDescriptor());
		return dispatch(code, data, reply);
	}

	protected abstract boolean dispatch(int code, Parcel data, Parcel reply) throws RemoteException;
}
