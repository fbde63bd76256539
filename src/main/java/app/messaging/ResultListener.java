package app.messaging;

import android.os.IInterface;

/** The remote details service's interface, as its binder proxy and its stub implement it. */
public interface ResultListener extends IInterface {
}
