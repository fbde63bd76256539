/*
 * Writes a fully populated SessionData to a Parcel and reads it back through its CREATOR, checking
 * primitives, a string, a Point array, a byte array and nested Parcelable objects and arrays.
 * Fields left unset must come back null, and a null slot or an empty array inside a nested array
 * must survive with its length kept.
 */
package app.messaging;

import static org.junit.Assert.*;

import android.graphics.Point;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionDataTest {
	/**
	 * Writes value, rewinds the parcel to position 0 so the creator reads from the start of what
	 * was written, then rebuilds the object; without the rewind the read would begin after the
	 * written data.
	 */
	static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
		Parcel p = Parcel.obtain();
		value.writeToParcel(p, 0);
		p.setDataPosition(0);
		return creator.createFromParcel(p);
	}

	@Test
	public void roundTrip_keepsFieldsNestedParcelablesAndArrays() {
		ParcelPayload payload = new ParcelPayload();
		payload.status = 2;
		payload.name = "n";
		payload.type = "t";
		payload.detail = "d";
		ServiceInfo ticket = new ServiceInfo();
		ticket.name = "svc";
		ticket.address = "127.0.0.1";
		ticket.port = 443;
		ConfigParcel config = new ConfigParcel();
		config.identifier = "id";
		config.info = new MetadataInfo();
		// The second slot is null, so null entries must be written and read back in place, keeping
		// the length at 2.
		config.items = new ItemInfo[]{new ItemInfo(), null};
		config.entries = new ParcelPayload[]{payload};
		// An empty array must come back as an empty array, not as null.
		config.extras = new TagInfo[0];
		config.tags = new String[]{"a", "b"};
		TextRecord contact = new TextRecord();
		contact.fieldA = "A";
		contact.fieldN = "N";
		SessionData d = new SessionData();
		d.ratio = 0.75;
		d.enabled = true;
		d.count = 3;
		d.flags = 9;
		d.title = "title";
		d.points = new Point[]{new Point(1, 2), new Point(3, 4)};
		d.primaryDetails = payload;
		d.secondaryDetails = new ItemInfo();
		d.ticket = ticket;
		d.account = new MultiFieldParcel();
		d.address = config;
		d.contact = contact;
		d.payload = new byte[]{1, 2, 3};

		SessionData r = roundTrip(d, SessionData.CREATOR);
		// A delta of 0 demands the exact double; 0.75 is exactly representable in binary, so no
		// rounding can get in the way.
		assertEquals(0.75, r.ratio, 0);
		assertTrue(r.enabled);
		assertEquals(3, r.count);
		assertEquals(9, r.flags);
		assertEquals("title", r.title);
		// subtitle, tertiaryDetails, receipt, label and fieldB are never set, so each must read
		// back as null rather than as an empty object.
		assertNull(r.subtitle);
		assertArrayEquals(d.points, r.points);
		assertArrayEquals(d.payload, r.payload);
		// Joining the four fields checks them in one assert: name "n", type "t", detail "d" and
		// status 2 give "n/t/d/2".
		assertEquals("n/t/d/2", r.primaryDetails.name + "/" + r.primaryDetails.type + "/" + r.primaryDetails.detail + "/" + r.primaryDetails.status);
		assertNotNull(r.secondaryDetails);
		assertNull(r.tertiaryDetails);
		assertEquals("svc 127.0.0.1 443", r.ticket.name + " " + r.ticket.address + " " + r.ticket.port);
		assertNotNull(r.account);
		assertNull(r.receipt);
		assertEquals("id", r.address.identifier);
		assertNull(r.address.label);
		assertNotNull(r.address.info);
		assertEquals(2, r.address.items.length);
		// The null second slot of items survives the nested write.
		assertNull(r.address.items[1]);
		assertEquals("d", r.address.entries[0].detail);
		assertEquals(0, r.address.extras.length);
		assertArrayEquals(new String[]{"a", "b"}, r.address.tags);
		assertEquals("A", r.contact.fieldA);
		assertEquals("N", r.contact.fieldN);
		assertNull(r.contact.fieldB);
	}
}
