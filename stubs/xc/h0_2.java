// Stand-in for minified kotlinx-coroutines flow functions (first with a predicate, firstOrNull).
package xc;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class h0_2 {
    private h0_2() {
    }

    public static Object i(Flow<?> flow, Function2 predicate, Continuation<? super Object> completion) {
        return FlowKt.first((Flow<Object>) flow, predicate, completion);
    }

    public static Object j(Flow<?> flow, Continuation<? super Object> completion) {
        return FlowKt.firstOrNull((Flow<Object>) flow, completion);
    }
}
