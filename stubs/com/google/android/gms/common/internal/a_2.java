// Stands in for Play services' client base. Play services is not on the device: the client's
// service interface is made over SignInServiceStandIn's binder.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public abstract class a_2 {
    private IInterface service;

    protected a_2(Context context) {
    }

    protected abstract String getServiceDescriptor();

    protected abstract IInterface createServiceInterface(IBinder binder);

    /** The connected service interface. */
    public synchronized IInterface h() {
        if (service == null) {
            service = createServiceInterface(new SignInServiceStandIn(getServiceDescriptor()));
        }
        return service;
    }
}
