// Stand-in for minified kotlinx-coroutines flow functions (first with a predicate, firstOrNull), callable with an
// explicit continuation from Kotlin code that is not itself a suspend function.
package xc;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Flows {
    private Flows() {
    }

    public static Object first(Flow<?> flow, Function2 predicate, Continuation<? super Object> completion) {
        return FlowKt.first((Flow<Object>) flow, predicate, completion);
    }

    public static Object firstOrNull(Flow<?> flow, Continuation<? super Object> completion) {
        return FlowKt.firstOrNull((Flow<Object>) flow, completion);
    }
}
