// Stands in for Play services' client base. Play services is not on the device: the client's
// service interface is made over SignInService's binder.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseGmsClient {
    private IInterface service;

    protected BaseGmsClient(Context context) {
    }

    protected abstract String getServiceDescriptor();

    protected abstract IInterface createServiceInterface(IBinder binder);

    /** The connected service interface. */
    public synchronized IInterface getService() {
        if (service == null) {
            service = createServiceInterface(new SignInService(getServiceDescriptor()));
        }
        return service;
    }
}
