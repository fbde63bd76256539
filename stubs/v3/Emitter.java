// Stand-in for a minified value source: emit hands a value to its collector.
package v3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class Emitter {
    private final FlowCollector<Object> collector;

    public Emitter(FlowCollector<Object> collector) {
        this.collector = collector;
    }

    public Object emit(Object value, Continuation<?> completion) {
        return collector.emit(value, (Continuation<? super Unit>) completion);
    }
}
