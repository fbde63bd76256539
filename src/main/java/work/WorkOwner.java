package work;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Owns a suspend work function and keeps its result once it has run. */
public final class WorkOwner {
    public final Function1<Continuation<Object>, Object> work;
    public volatile Object result;

    public WorkOwner(Function1<Continuation<Object>, Object> work) {
        this.work = work;
    }
}
