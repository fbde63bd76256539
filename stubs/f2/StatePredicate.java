// Stand-in for a minified camera-state predicate: 1 accepts a closed camera, 3 any reported state.
package f2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StatePredicate implements Function2<Object, Continuation<? super Boolean>, Object> {
    private final int kind;

    public StatePredicate(int arity, Continuation<?> completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Continuation<? super Boolean> completion) {
        return kind == 1 ? state instanceof x.CameraStateClosed : state != null;
    }
}
