/*
 * Checks that BillingResult.createDefault gives a builder with code 0 and an empty message, and
 * that toString of the built result shows code 8 as ITEM_NOT_OWNED together with the message.
 */
package app.billing;

import static org.junit.Assert.assertEquals;

import app.result.ResultBuilder;

import org.junit.Test;

public class BillingResultTest {
    @Test
    public void toStringNamesCodeAndMessage() {
        ResultBuilder builder = BillingResult.createDefault();
        assertEquals(0, builder.code);
        assertEquals("", builder.message);
        builder.code = 8;
        builder.message = "not owned";
        assertEquals("Response Code: ITEM_NOT_OWNED, Debug Message: not owned", builder.build().toString());
    }
}
