package app.bytes;

import java.util.Arrays;

/**
 * Byte container that hands its first 25 bytes to the base class and keeps the whole array.
 */
public final class ByteBlock extends BaseBytes {
    public final byte[] data;

    public ByteBlock(byte[] data) {
        // Input shorter than 25 bytes is zero-padded; null input fails here.
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public byte[] getData() {
        return data;
    }
}
