package app.camera.share;

import static org.junit.Assert.assertSame;

import functions.BinaryBlock;

import org.junit.Test;

public class FlowBundleTest {
    @Test
    public void holdsSuspendBlockAndRejectsOtherBlocks() {
        SuspendTaskLambda block = new SuspendTaskLambda(new DataState(1, null), null, 0);
        DataState state = new DataState(2, null);
        FlowBundle bundle = new FlowBundle(block, null, state, null);
        assertSame(block, bundle.block);
        assertSame(state, bundle.state);
        try {
            new FlowBundle((BinaryBlock) (a, b) -> null, null, state, null);
            throw new AssertionError("expected ClassCastException");
        } catch (ClassCastException expected) {
        }
    }
}
