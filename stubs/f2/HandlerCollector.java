// Stand-in for a minified flow collector handing each value to its owner's handler.
package f2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class HandlerCollector implements FlowCollector<Object> {
    private final x.FlowSubscriber owner;

    public HandlerCollector(int arity, x.FlowSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> completion) {
        owner.handler.accept(value);
        return Unit.INSTANCE;
    }
}
