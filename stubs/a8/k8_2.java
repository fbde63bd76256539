// Stand-in for a minified futures helper: the direct executor.
package a8;

import java.util.concurrent.Executor;

public final class k8_2 {
    private k8_2() {
    }

    public static Executor a() {
        return tasks.DefaultExecutors.INLINE;
    }
}
