package lambdas;

import coroutines.Resumable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of a suspend lambda: a state machine in invokeSuspend that is resumed with each step's
 * result and hands its own outcome on to its completion once it no longer suspends.
 */
public abstract class SuspendBlock implements Resumable {
    public final int arity;
    public final Continuation<Object> completion;

    public SuspendBlock(int arity, Continuation<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public Resumable create(Object value, Resumable completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation<Object> create(Object value, Continuation<?> completion) {
        return create(value, (Resumable) completion);
    }

    @Override
    public CoroutineContext getContext() {
        return completion == null ? EmptyCoroutineContext.INSTANCE : completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable t) {
            outcome = ResultKt.createFailure(t);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
