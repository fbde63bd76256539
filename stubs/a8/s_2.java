// Stand-in for a minified kotlinx-coroutines helper: starts a scope's block undispatched.
package a8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class s_2 {
    private s_2() {
    }

    public static Object a(ScopeCoroutine<Object> scope, boolean throwOnTimeout, Object receiver,
            Function2<Object, Continuation<? super Object>, Object> block) {
        return throwOnTimeout
                ? UndispatchedKt.startUndispatchedOrReturn(scope, receiver, block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(scope, receiver, block);
    }
}
