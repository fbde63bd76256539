// Stands in for a minified activity host entry: a is its task, run with the host.
package c;

import java.util.function.Consumer;

public final class t_2 {
    public final Consumer<Object> a;

    public t_2(Consumer<Object> a) {
        this.a = a;
    }
}
