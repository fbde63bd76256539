// Stand-in for a minified kotlinx-coroutines scope coroutine: a scope running as part of the given continuation.
package uc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class s1_2 extends ScopeCoroutine<Object> {
    public s1_2(Continuation<? super Object> completion, CoroutineContext context) {
        super(context, completion);
    }
}
