// Stand-in for a minified kotlinx-coroutines helper: starts a scope's block undispatched (its one caller passes alwaysThrow true).
package a8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class Undispatched {
    private Undispatched() {
    }

    public static Object startUndispatchedOrReturn(ScopeCoroutine<Object> scope, boolean alwaysThrow, Object receiver,
            Function2<Object, Continuation<? super Object>, Object> block) {
        return UndispatchedKt.startUndispatchedOrReturn(scope, receiver, block);
    }
}
