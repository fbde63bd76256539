// Stands in for a minified listener helper: hands a value to every listener.
package db;

import java.util.function.Consumer;

public final class Listeners {
    private Listeners() {
    }

    public static void sendToAll(Iterable<? extends Consumer<Object>> listeners, Object value) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(value);
        }
    }
}
