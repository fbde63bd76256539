// Stand-in for a minified camera-pipe camera: its state flow (null until reported); disconnect() closes it.
package x;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Camera {
    public final MutableStateFlow<CameraState> state = StateFlowKt.MutableStateFlow(null);

    public void disconnect() {
        if (!(state.getValue() instanceof CameraStateClosed)) {
            state.setValue(new CameraStateClosed(null));
        }
    }
}
