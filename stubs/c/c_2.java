// Stands in for a minified runnable: runs the entry's task for the host.
package c;

public final class c_2 implements Runnable {
    private final t_2 entry;
    private final k_2 host;

    public c_2(t_2 entry, k_2 host) {
        this.entry = entry;
        this.host = host;
    }

    @Override
    public void run() {
        entry.a.accept(host);
    }
}
