// Stand-in for minified kotlinx-coroutines functions (async, delay, awaitAll, Job.join), callable with an
// explicit continuation from Kotlin code that is not itself a suspend function.
package uc;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    /** async; bit 0 of defaults takes the empty context, bit 1 the default start. */
    @SuppressWarnings("unchecked")
    public static Deferred<Object> async(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<?, ?, ?> block, int defaults) {
        return BuildersKt.async(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start,
                (Function2<CoroutineScope, Continuation<? super Object>, Object>) block);
    }

    public static Object delay(long millis, Continuation<? super Unit> completion) {
        return DelayKt.delay(millis, completion);
    }

    @SuppressWarnings("unchecked")
    public static Object awaitAll(List<?> deferreds, Continuation<? super Object> completion) {
        return AwaitKt.awaitAll((Collection<Deferred<Object>>) deferreds, completion);
    }

    public static Object join(Job job, Continuation<? super Unit> completion) {
        return job.join(completion);
    }
}
