package futures;

import java.util.concurrent.CompletableFuture;

/**
 * Completes a future with a value or a failure, once.
 */
public final class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
