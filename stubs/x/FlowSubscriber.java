// Stand-in for a minified camera-pipe flow owner: the flow source and the handler of its values.
package x;

import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class FlowSubscriber {
    public final Source source;
    public final Consumer<Object> handler;

    public FlowSubscriber(Flow<Object> flow, Consumer<Object> handler) {
        source = new Source(flow);
        this.handler = handler;
    }

    public static final class Source {
        private final Flow<Object> flow;

        Source(Flow<Object> flow) {
            this.flow = flow;
        }

        /** Collects the flow into the collector. */
        public Object collect(FlowCollector<Object> collector, Continuation<?> completion) {
            return flow.collect(collector, (Continuation<? super Unit>) completion);
        }
    }
}
