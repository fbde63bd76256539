package coroutines;

import checks.Requirements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Runs a suspend block to its end, blocking the calling thread. */
public final class Blocking {
    private Blocking() {
    }

    /** The block's result; an interrupt while waiting is thrown on as it is. */
    public static Object run(Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Requirements.rethrow(e);
            return null;
        }
    }
}
