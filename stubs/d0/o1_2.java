// Stands in for a minified camera consumer: d(value) hands the value on.
package d0;

import java.util.function.Consumer;

public final class o1_2 {
    private final Consumer<Object> consumer;

    public o1_2(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    public void d(e2_2 value) {
        consumer.accept(value);
    }
}
