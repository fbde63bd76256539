// Stand-in for a minified camera stage: result() gives its pending result.
package j0;

import java.util.concurrent.CompletableFuture;

public class Stage {
    private final CompletableFuture<?> result;

    public Stage(CompletableFuture<?> result) {
        this.result = result;
    }

    public CompletableFuture<?> result() {
        return result;
    }
}
