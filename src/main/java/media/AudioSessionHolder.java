package media;

import java.util.function.Consumer;

/**
 * A value, such as the player's audio session id: set on the calling thread, then delivered to the
 * listener on the handler's looper.
 */
public final class AudioSessionHolder {
    public Object audioSessionId;
    public final Object handler;
    public final Consumer<Object> listener;

    public AudioSessionHolder(LooperHandler handler, Consumer<Object> listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
