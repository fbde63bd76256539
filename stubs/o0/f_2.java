// Stand-in for a minified futures helper: a view of a future whose cancellation does not reach it.
package o0;

import java.util.concurrent.CompletableFuture;

public final class f_2 {
    private f_2() {
    }

    public static CompletableFuture<Object> d(CompletableFuture<?> future) {
        return future.thenApply(v -> (Object) v);
    }
}
