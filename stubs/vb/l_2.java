// Stands in for a minified Kotlin lazy value: a() tells whether it was made.
package vb;

import kotlin.jvm.functions.Function0;

import lang.LazyValue;

public final class l_2 {
    private final LazyValue<Object> value;

    public l_2(Function0<?> initializer) {
        this.value = new LazyValue<>(initializer);
    }

    public boolean a() {
        return value.isInitialized();
    }

    public Object getValue() {
        return value.getValue();
    }
}
