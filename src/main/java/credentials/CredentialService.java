package credentials;

import android.os.IInterface;

/** The identity-credentials service as its client reaches it. */
public interface CredentialService extends IInterface {
}
