// Stands in for a minified media-library value holder: each new value goes to its listener on the holder's handler.
package a3;

import java.util.function.Consumer;

public final class c_2 {
    public final Object c;
    public Object f;
    public final Consumer<Object> d;

    public c_2(i0_2 handler, Object value, Consumer<Object> listener) {
        this.c = handler;
        this.f = value;
        this.d = listener;
    }
}
