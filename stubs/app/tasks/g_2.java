// Stands in for a minified handler: d() gives the delegate its values and results go to.
package app.tasks;

public final class g_2 {
    private final Delegate delegate;

    public g_2(Delegate delegate) {
        this.delegate = delegate;
    }

    public Delegate d() {
        return delegate;
    }

    /** Receives values (r) and results (onResult). */
    public interface Delegate {
        void r(Object value);

        void onResult(r1.k_2 result);
    }
}
