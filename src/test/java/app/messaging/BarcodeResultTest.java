/*
 * Round-trips a fully populated BarcodeResult through its CREATOR. Each scalar, array and nested
 * info object must survive, and the fields that were passed as null must stay null.
 */
package app.messaging;

import static org.junit.Assert.*;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeResultTest {
	@Test
	public void roundTrip_keepsFieldsAndNestedInfo() {
		// Arguments follow the constructor order: format 256, then valueType 8, with nulls for the
		// email, calendar and driver-license slots.
		BarcodeResult b = new BarcodeResult(256, "raw", "shown", new byte[]{7}, new Point[]{new Point(5, 6)}, 8,
				new CardInfo(), null, new ParcelableStringPairA("tel", "1"), new SmsInfo("k", "hi", 2),
				new ParcelableStringPairB("url", "u"), new GeoPoint(), null, null, new WifiInfo());
		BarcodeResult r = SessionDataTest.roundTrip(b, BarcodeResult.CREATOR);
		assertEquals(256, r.format);
		assertEquals(8, r.valueType);
		assertEquals("raw", r.rawValue);
		assertEquals("shown", r.displayValue);
		// Arrays are compared by content, because the copy made by the round trip is a distinct
		// array.
		assertArrayEquals(b.rawBytes, r.rawBytes);
		assertArrayEquals(b.cornerPoints, r.cornerPoints);
		assertNotNull(r.contactInfo);
		assertNull(r.emailInfo);
		// Joining both pair fields checks them in one assertion, for example "tel" and "1" give
		// "tel 1".
		assertEquals("tel 1", r.phoneInfo.firstValue + " " + r.phoneInfo.secondValue);
		assertEquals("k hi 2", r.smsInfo.key + " " + r.smsInfo.label + " " + r.smsInfo.version);
		assertEquals("url u", r.urlInfo.firstValue + " " + r.urlInfo.secondValue);
		assertNotNull(r.geoPoint);
		assertNull(r.calendarInfo);
		assertNull(r.driverLicense);
		assertNotNull(r.wifiInfo);
	}
}
