// Stand-in for a minified camera stage: c() gives its pending result.
package j0;

import java.util.concurrent.CompletableFuture;

public class v0_2 {
    private final CompletableFuture<?> result;

    public v0_2(CompletableFuture<?> result) {
        this.result = result;
    }

    public CompletableFuture<?> c() {
        return result;
    }
}
