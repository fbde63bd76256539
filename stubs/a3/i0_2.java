// Stands in for a minified media-library handler wrapper over an android.os.Handler.
package a3;

import android.os.Handler;

public final class i0_2 {
    public final Handler a;

    public i0_2(Handler a) {
        this.a = a;
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }
}
