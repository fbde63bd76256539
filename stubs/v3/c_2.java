// Stand-in for a minified value source: j emits a value into its collector.
package v3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class c_2 {
    private final FlowCollector<Object> collector;

    public c_2(FlowCollector<Object> collector) {
        this.collector = collector;
    }

    public Object j(Object value, Continuation<?> completion) {
        return collector.emit(value, (Continuation<? super Unit>) completion);
    }
}
