/*
 * invokeSuspend stores the resume value, sets the top bit of label, and calls
 * owner.resumeCoroutine with this same object, returning whatever that call returns.
 */
package startup;

import app.wrapper.MultiWrapper;

import coroutines.Resumable;

import lambdas.SuspendBlock;

/** The state machine of MultiWrapper.resumeCoroutine: its label, its last result, its owner. */
public final class InitContinuation extends SuspendBlock {
    public final MultiWrapper owner;
    public Object result;
    public int label;

    public InitContinuation(MultiWrapper owner, Resumable completion) {
        super(0, completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.resumeCoroutine(this);
    }
}
