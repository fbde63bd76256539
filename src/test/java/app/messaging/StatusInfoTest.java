/*
 * Round-trips a StatusInfo through a Parcel and checks that all eight fields come back, including
 * a negative offset, a boolean and a string.
 */
package app.messaging;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusInfoTest {
	@Test
	public void roundTrip_keepsEveryField() {
		StatusInfo s = new StatusInfo();
		s.widthPx = 640;
		s.heightPx = 480;
		s.depth = 3;
		s.offsetX = -4;
		s.offsetY = 5;
		s.rotation = 90;
		s.visible = true;
		s.label = "frame";
		Parcel p = Parcel.obtain();
		s.writeToParcel(p, 0);
		// Rewinding to 0 lets CREATOR read exactly what writeToParcel just wrote.
		p.setDataPosition(0);
		StatusInfo r = StatusInfo.CREATOR.createFromParcel(p);
		// Comparing the six ints as one array also fixes their order, so a write order that
		// differs from the read order would fail here.
		assertArrayEquals(new int[]{640, 480, 3, -4, 5, 90}, new int[]{r.widthPx, r.heightPx, r.depth, r.offsetX, r.offsetY, r.rotation});
		assertTrue(r.visible);
		assertEquals("frame", r.label);
	}
}
