// Stands in for a Play services sign-in service binder: it checks the call's interface token,
// reads the callback binder that follows it and answers every call "not signed in" (status 4)
// through that callback, with no response.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInService extends Binder {
    public static final int SIGN_IN_REQUIRED = 4;
    private final String descriptor;

    public SignInService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        IBinder callback = data.readStrongBinder();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInt(SIGN_IN_REQUIRED);
            answer.writeString("Not signed in");
            answer.writeInt(0);
            callback.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }
}
