package futures;

import java.util.concurrent.CompletableFuture;

/** Completes the future it was made for. */
public final class FutureCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    /** Completes the future with the value; false when it was already complete. */
    public boolean set(Object value) {
        return future.complete(value);
    }
}
