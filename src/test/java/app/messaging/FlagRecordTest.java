/*
 * Checks FlagRecord's exact parcel layout and that CREATOR reads it back equal. It also checks
 * that equality and hash code follow count and enabled.
 */
package app.messaging;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagRecordTest {
	private static FlagRecord record(int count, boolean enabled) {
		FlagRecord r = new FlagRecord();
		r.count = count;
		r.enabled = enabled;
		return r;
	}

	@Test
	public void writeToParcel_writesOneBlockWithHeaderedInts() {
		Parcel p = Parcel.obtain();
		record(7, true).writeToParcel(p, 0);
		p.setDataPosition(0);
		// Each field header holds its id in the low 16 bits and its size of 4 in the high bits.
		// The 16 after the object header is the remaining four ints times 4 bytes, and true is
		// written as 1.
		int[] expected = {0xFFFF0000 | 20293, 16, 4 << 16 | 2, 7, 4 << 16 | 3, 1};
		for (int value : expected) {
			assertEquals(value, p.readInt());
		}
		// Nothing may follow the two fields.
		assertEquals(p.dataSize(), p.dataPosition());
		p.setDataPosition(0);
		assertEquals(record(7, true), FlagRecord.CREATOR.createFromParcel(p));
	}

	@Test
	public void equals_followsCountAndEnabled() {
		assertEquals(record(2, false), record(2, false));
		assertEquals(record(2, false).hashCode(), record(2, false).hashCode());
		assertNotEquals(record(2, false), record(3, false));
		assertNotEquals(record(2, false), record(2, true));
		// A non-FlagRecord argument compares unequal rather than throwing.
		assertNotEquals(record(2, false), "x");
	}
}
