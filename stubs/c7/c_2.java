// Stand-in for a minified owner of a suspend block a, run in a coroutine scope.
package c7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class c_2 {
    public final Function2<CoroutineScope, Continuation<? super Object>, Object> a;

    public c_2(Function2<CoroutineScope, Continuation<? super Object>, Object> a) {
        this.a = a;
    }
}
