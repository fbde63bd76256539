// Stands in for a minified observable value, handing on to a kotlinx-coroutines MutableStateFlow (a).
package j0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class e1_2 {
    public final MutableStateFlow<Object> a = StateFlowKt.MutableStateFlow(null);

    public void e(Object value) {
        a.setValue(value);
    }
}
