package media;

/** Delivers a new audio session id to its holder's listener. */
public final class SessionIdUpdate implements Runnable {
    public final AudioSessionHolder holder;
    public final Object value;
    /** The kind of update; 0, the only one used, is a new session id. */
    public final int kind;

    public SessionIdUpdate(AudioSessionHolder holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.listener.accept(value);
    }
}
