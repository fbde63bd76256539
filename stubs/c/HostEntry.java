// Stands in for a minified activity host entry: its task, run with the host.
package c;

import java.util.function.Consumer;

public final class HostEntry {
    public final Consumer<Object> task;

    public HostEntry(Consumer<Object> task) {
        this.task = task;
    }
}
