package holders;

/** Holds a value for the handler that reads it. */
public final class ValueBox {
    public final Object value;

    public ValueBox(int kind, Object value) {
        this.value = value;
    }
}
