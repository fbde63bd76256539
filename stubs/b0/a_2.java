// Stand-in for a minified camera-pipe backend registry: backends by id in c.
package b0;

import java.util.Map;

public class a_2 {
    public final Map<Object, Object> c;

    public a_2(Map<Object, Object> c) {
        this.c = c;
    }
}
