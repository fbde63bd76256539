package refs;

/**
 * A mutable long captured by a block.
 */
public final class LongHolder {
    public long value;

    public LongHolder(long value) {
        this.value = value;
    }
}
