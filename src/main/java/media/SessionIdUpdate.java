package media;

/** Delivers a new audio session id to its holder's listener. */
public final class SessionIdUpdate implements Runnable {
    public final AudioSessionHolder holder;
    public final Object value;

    public SessionIdUpdate(AudioSessionHolder holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        holder.listener.accept(value);
    }
}
