// Stands in for a minified analytics listener event carrying two values.
package o;

public final class ValuePairEvent {
    public final Object first;
    public final Object second;

    public ValuePairEvent(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
    }
}
