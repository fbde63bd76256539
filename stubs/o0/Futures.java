// Stand-in for a minified futures helper: a view of a future whose cancellation does not reach it.
package o0;

import java.util.concurrent.CompletableFuture;

public final class Futures {
    private Futures() {
    }

    public static CompletableFuture<Object> nonCancellationPropagating(CompletableFuture<?> future) {
        return future.thenApply(value -> value);
    }
}
