// Stand-in for a minified suspend lambda: 8 waits for a backend's cancelled device job, 15 runs a scoped block's block.
package f2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeLambda implements Function2<Object, Continuation<? super Object>, Object> {
    private final Object owner;
    private final int kind;

    public ScopeLambda(Object owner, Continuation<?> completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        if (kind == 8) {
            return ((x.Camera2Backend) owner).devices.job.join(completion);
        }
        return ((c7.ScopedBlock) owner).block.invoke((CoroutineScope) scope, completion);
    }
}
