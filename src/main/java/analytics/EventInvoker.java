package analytics;

/** The analytics side's event of one kind; delivered like any ListenerEvent. */
public final class EventInvoker extends ListenerEvent {
    public EventInvoker(int kind) {
        super(kind);
    }
}
