package views;

/** Hosts a view through its delegate. */
public final class ViewHost {
    public final HostDelegate delegate;

    public ViewHost(HostDelegate delegate) {
        this.delegate = delegate;
    }
}
