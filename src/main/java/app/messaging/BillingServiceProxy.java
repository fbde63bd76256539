/*
 * Remote-call proxy over an IBinder. queryDetails writes a binder argument, a 1 flag and the
 * request into a Parcel, and calls p with code 1. It then builds a SessionData array from the
 * returned Parcel and recycles that Parcel.
 */
package app.messaging;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BillingServiceProxy extends com.google.android.gms.internal.play_billing.d_2 {
    public BillingServiceProxy(IBinder binder, String interfaceName, int variant) {
        super(binder, interfaceName, variant);
    }

    public final SessionData[] queryDetails(wrapper.ObjectWrapper packageName, StatusInfo request) throws RemoteException {
        Parcel data = o();
        BinderParcelWriter.writeBinder(data, packageName);
        // This is the AIDL-style flag saying a non-null parcelable follows, so request must not be
        // null.
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = p(data, 1);
        SessionData[] responses = reply.createTypedArray(SessionData.CREATOR);
        reply.recycle();
        return responses;
    }
}
