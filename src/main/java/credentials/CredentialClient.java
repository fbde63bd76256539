/*
 * Supplies BaseGmsClient with the descriptor of the service to bind and the proxy that wraps the
 * bound binder.
 */
package credentials;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.BaseGmsClient;

/** Client of the identity-credentials service. */
public class CredentialClient extends BaseGmsClient {
    public CredentialClient(Context context) {
        super(context);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";
    }

    @Override
    protected IInterface createServiceInterface(IBinder binder) {
        // Each bound binder gets a fresh ServiceProxy, whose calls go out one-way.
        return new ServiceProxy(binder);
    }
}
