// Stands in for a minified runnable: runs the entry's task for the host.
package c;

public final class EntryRunnable implements Runnable {
    private final HostEntry entry;
    private final ActivityHost host;

    public EntryRunnable(HostEntry entry, ActivityHost host) {
        this.entry = entry;
        this.host = host;
    }

    @Override
    public void run() {
        entry.task.accept(host);
    }
}
