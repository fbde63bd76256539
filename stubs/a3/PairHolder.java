// Stands in for a minified two-slot holder: an event sink, and a held wake lock or player part.
package a3;

import db.EventOutput;

public final class PairHolder {
    public EventOutput sink;
    public Object held;

    public PairHolder(EventOutput sink, Object held) {
        this.sink = sink;
        this.held = held;
    }
}
