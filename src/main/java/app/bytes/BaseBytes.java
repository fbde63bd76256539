package app.bytes;

import java.util.Arrays;

/** Bytes identified by their 25-byte prefix's hash and compared by their whole data. */
public abstract class BaseBytes {
    private final int hash;

    protected BaseBytes(byte[] prefix) {
        hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getData();

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseBytes && other.hashCode() == hash && Arrays.equals(((BaseBytes) other).getData(), getData());
    }
}
