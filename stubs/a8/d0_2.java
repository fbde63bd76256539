// Stand-in for a minified future-await helper, handing on to kotlinx-coroutines.
package a8;

import java.util.concurrent.CompletionStage;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.future.FutureKt;

public final class d0_2 {
    private d0_2() {
    }

    public static Object a(CompletionStage<?> future, Continuation<? super Object> completion) {
        return FutureKt.await(future, completion);
    }
}
