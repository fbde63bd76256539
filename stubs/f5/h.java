// Stand-in for a minified target with a suspend call b, run by a(target, completion).
package f5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public class h {
    private final Function1<Continuation<? super Object>, Object> b;

    public h(Function1<Continuation<? super Object>, Object> b) {
        this.b = b;
    }

    public static Object a(h target, Continuation<? super Object> completion) {
        return target.b.invoke(completion);
    }
}
