// Stands in for a minified handler: delegate() gives the delegate its values and results go to.
package app.tasks;

public final class DelegatingHandler {
    private final Delegate delegate;

    public DelegatingHandler(Delegate delegate) {
        this.delegate = delegate;
    }

    public Delegate delegate() {
        return delegate;
    }

    /** Receives values and results. */
    public interface Delegate {
        void onValue(Object value);

        void onResult(r1.ResultValue result);
    }
}
