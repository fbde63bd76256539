// Stands in for a minified camera frame tracker: active flag (f), lock (b), current frame (c), count (e), pending frames (d).
package o;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public boolean f = true;
    public final Object b = new Object();
    public Object c;
    public int e;
    public final List<Object> d = new ArrayList<>();
}
