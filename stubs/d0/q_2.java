// Stands in for a minified sequential executor over an executor service (Y), guarded by X.
package d0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class q_2 implements Executor {
    public final Object X = new Object();
    public final ExecutorService Y;

    public q_2(ExecutorService Y) {
        this.Y = Y;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (X) {
            Y.execute(command);
        }
    }
}
