package holders;

/** A value kept with the kind of use it serves. */
public final class ValueBox {
    public final int kind;
    public final Object value;

    public ValueBox(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
