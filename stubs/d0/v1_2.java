// Stands in for a minified camera closeable: a() runs its close action.
package d0;

public final class v1_2 {
    private final Runnable action;

    public v1_2(Runnable action) {
        this.action = action;
    }

    public void a() {
        action.run();
    }
}
