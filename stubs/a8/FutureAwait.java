// Stand-in for a minified future-await helper, handing on to kotlinx-coroutines; callable with an explicit
// continuation from Kotlin code that is not itself a suspend function.
package a8;

import java.util.concurrent.CompletionStage;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.future.FutureKt;

public final class FutureAwait {
    private FutureAwait() {
    }

    public static Object await(CompletionStage<?> future, Continuation<? super Object> completion) {
        return FutureKt.await(future, completion);
    }
}
