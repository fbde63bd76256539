// Stands in for a minified future completer: a(value) completes its future (b).
package c1;

import java.util.concurrent.CompletableFuture;

public final class i_2 {
    public final CompletableFuture<Object> b = new CompletableFuture<>();

    public boolean a(Object value) {
        return b.complete(value);
    }
}
