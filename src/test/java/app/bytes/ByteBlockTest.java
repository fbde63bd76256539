package app.bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class ByteBlockTest {
    @Test
    public void keepsDataAndHandsBaseThePaddedPrefix() {
        byte[] data = {1, 2, 3};
        ByteBlock block = new ByteBlock(data);
        assertSame(data, block.getData());
        assertEquals(Arrays.hashCode(Arrays.copyOf(data, 25)), block.hashCode());
    }

    @Test
    public void prefixIsFirst25BytesAndNullFails() {
        byte[] b = new byte[30];
        b[29] = 9;
        assertEquals(Arrays.hashCode(new byte[25]), new ByteBlock(b).hashCode());
        assertThrows(NullPointerException.class, () -> new ByteBlock(null));
    }
}
