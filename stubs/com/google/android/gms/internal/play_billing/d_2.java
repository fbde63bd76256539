// Stands in for Google Play Billing's binder proxy base (minified): holds the remote binder and its
// interface name, obtains call parcels and runs transactions.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class d_2 implements IInterface {
	private final IBinder binder;
	private final String descriptor;

	public d_2(IBinder binder, String descriptor, int variant) {
		this.binder = binder;
		this.descriptor = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return binder;
	}

	/** A call parcel that starts with the interface token. */
	public final Parcel o() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		return data;
	}

	/** Runs transaction code with data (recycled afterwards) and returns the checked reply. */
	public final Parcel p(Parcel data, int code) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			binder.transact(code, data, reply, 0);
			reply.readException();
			return reply;
		} catch (RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
	}
}
