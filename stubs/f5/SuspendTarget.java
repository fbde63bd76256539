// Stand-in for a minified target with a suspend call, run by run(target, completion).
package f5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class SuspendTarget {
    private final Function1<Continuation<? super Object>, Object> call;

    public SuspendTarget(Function1<Continuation<? super Object>, Object> call) {
        this.call = call;
    }

    public static Object run(SuspendTarget target, Continuation<? super Object> completion) {
        return target.call.invoke(completion);
    }
}
