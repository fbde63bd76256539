/*
 * Groups a suspend block, the completable result it feeds, the state it works on and the execution
 * context into one immutable holder.
 */
package app.camera.share;

import coroutines.ExecutionContext;

import functions.BinaryBlock;

import jobs.CompletableResult;

import lambdas.SuspendBlock;

public final class FlowBundle {
    public final SuspendBlock block;
    public final CompletableResult flow;
    public final VersionedState state;
    public final ExecutionContext context;

    public FlowBundle(BinaryBlock block, CompletableResult flow, VersionedState state, ExecutionContext context) {
        // The block must be a SuspendBlock; any other BinaryBlock fails here with
        // ClassCastException.
        this.block = (SuspendBlock) block;
        this.flow = flow;
        this.state = state;
        this.context = context;
    }
}
