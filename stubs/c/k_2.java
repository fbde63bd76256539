// Stands in for a minified activity host: X runs its work on an executor.
package c;

import java.util.concurrent.Executor;

public final class k_2 {
    public final Runner X;

    public k_2(Executor executor) {
        this.X = new Runner(executor);
    }

    /** Runs work on the executor. */
    public static final class Runner {
        private final Executor executor;

        Runner(Executor executor) {
            this.executor = executor;
        }

        public void a(Runnable runnable) {
            executor.execute(runnable);
        }
    }
}
