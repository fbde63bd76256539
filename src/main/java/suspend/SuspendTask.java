/*
 * Runs a WorkOwner's suspend work as a two-state Kotlin coroutine and stores what the work
 * produces in owner.result. invoke builds a fresh instance with the caller's completion and starts
 * it with Unit. Label 0 calls the work with this object as its continuation, then either returns
 * COROUTINE_SUSPENDED or finishes at once. Label 1 is the re-entry when the work later resumes
 * this continuation with its value. A failed resume value is rethrown by throwOnFailure in both
 * states.
 */
package suspend;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendBlock;

import work.WorkOwner;

/** Suspend block that runs its owner's work and stores the result in the owner. */
public final class SuspendTask extends SuspendBlock implements Function2<Object, Continuation<? super Object>, Object> {
    public final WorkOwner owner;
    /** The block's kind; 1, the only one used, runs the owner's work. */
    public final int kind;
    private int label;

    public SuspendTask(WorkOwner owner, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        // A new instance for each call, so label starts at 0. The scope argument is not used.
        return new SuspendTask(owner, (Continuation<Object>) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the work is called, so a later resume re-enters at case 1 instead of
                // running the work again.
                label = 1;
                result = owner.work.invoke(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached with the work's value both on the direct path and after a resume.
        owner.result = result;
        return Unit.INSTANCE;
    }
}
