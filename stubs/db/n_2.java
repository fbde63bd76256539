// Stands in for a minified listener helper: hands a value to every listener.
package db;

import java.util.function.Consumer;

public final class n_2 {
    private n_2() {
    }

    public static void T(Iterable<? extends Consumer<Object>> listeners, Object value) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(value);
        }
    }
}
