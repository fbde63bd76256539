// Stand-in for a minified kotlinx-coroutines scope coroutine: a scope running as part of the given continuation.
// kotlinx's own ScopeCoroutine is internal to Kotlin code, so Kotlin builds this public subclass.
package uc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ScopeCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public ScopeCoroutine(Continuation<? super Object> completion, CoroutineContext context) {
        super(context, completion);
    }
}
