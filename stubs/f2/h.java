// Stand-in for a minified holder of a data flow.
package f2;

import kotlinx.coroutines.flow.Flow;

public class h {
    public final Flow<Object> data;

    public h(Flow<Object> data) {
        this.data = data;
    }
}
