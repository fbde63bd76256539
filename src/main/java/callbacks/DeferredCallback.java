package callbacks;

import app.wrapper.MultiWrapper;

import kotlin.jvm.functions.Function0;

/** A value read from its owner only when first asked for; kind 12 reads a wrapper's target. */
public final class DeferredCallback implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public DeferredCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            return ((MultiWrapper) owner).target;
        }
        throw new IllegalStateException("Unknown deferred callback kind " + kind);
    }
}
