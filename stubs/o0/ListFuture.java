// Stand-in for a minified futures helper: the list of all results, a failed one as null unless all must succeed.
package o0;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Cancelling this future leaves the input futures running in this stub, whereas the androidx
 * camera ListFuture also cancels them.
 */
public class ListFuture extends CompletableFuture<List<Object>> {
    public ListFuture(List<? extends CompletableFuture<?>> futures, boolean allMustSucceed, Executor executor) {
        Object[] values = new Object[futures.size()];
        AtomicInteger left = new AtomicInteger(values.length);
        if (values.length == 0) {
            complete(Arrays.asList(values));
        }
        for (int n = 0; n < values.length; n++) {
            int index = n;
            futures.get(n).whenCompleteAsync((value, error) -> {
                if (error != null && allMustSucceed) {
                    completeExceptionally(error);
                    return;
                }
                values[index] = error == null ? value : null;
                if (left.decrementAndGet() == 0) {
                    complete(Arrays.asList(values));
                }
            }, executor);
        }
    }
}
