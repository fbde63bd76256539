// Stand-in for a minified Kotlin helper: a when with no matching branch.
package vb;

import kotlin.NoWhenBranchMatchedException;

public final class e_2 {
    private e_2() {
    }

    public static Object a() {
        throw new NoWhenBranchMatchedException();
    }
}
