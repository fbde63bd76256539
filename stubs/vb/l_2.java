// Stands in for a minified Kotlin lazy value: a() tells whether it was made.
package vb;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class l_2 {
    private final Lazy<Object> value;

    public l_2(Function0<?> initializer) {
        this.value = LazyKt.lazy((Function0<Object>) initializer);
    }

    public boolean a() {
        return value.isInitialized();
    }

    public Object getValue() {
        return value.getValue();
    }
}
