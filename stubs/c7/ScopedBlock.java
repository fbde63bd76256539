// Stand-in for a minified owner of a suspend block, run in a coroutine scope.
package c7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class ScopedBlock {
    public final Function2<CoroutineScope, Continuation<? super Object>, Object> block;

    public ScopedBlock(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        this.block = block;
    }
}
