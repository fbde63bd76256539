// Stand-in for a minified holder of a data flow.
package f2;

import kotlinx.coroutines.flow.Flow;

public class DataSource {
    public final Flow<Object> data;

    public DataSource(Flow<Object> data) {
        this.data = data;
    }
}
