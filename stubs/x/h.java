// Stand-in for a minified camera-pipe camera: its state flow u (null until reported); a() disconnects it.
package x;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class h {
    public final MutableStateFlow<k1> u = StateFlowKt.MutableStateFlow(null);

    public void a() {
        if (!(u.getValue() instanceof l1_2)) {
            u.setValue(new l1_2(null));
        }
    }
}
