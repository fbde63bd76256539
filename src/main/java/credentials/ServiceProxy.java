package credentials;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Calls the identity-credentials service through its binder. */
public final class ServiceProxy implements CredentialService {
    private final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends the call without waiting for a reply, then recycles the data parcel. */
    public void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
