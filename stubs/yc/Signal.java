// Stand-in for a minified singleton value, sent as a signal.
package yc;

public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {
    }
}
