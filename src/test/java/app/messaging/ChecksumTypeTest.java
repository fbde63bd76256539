package app.messaging;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChecksumTypeTest {
    @Test
    public void valueIsTheCodeNotTheOrdinal() {
        assertEquals(3, ChecksumType.TYPE_GMV.getValue());
        assertEquals(0, ChecksumType.TYPE_UNKNOWN.getValue());
    }
}
