/*
 * Checks that BinderParcelWriter writes a strong binder for a wrapped object, or a null binder for
 * null, in call order.
 */
package app.messaging;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class BinderParcelWriterTest {
	@Test
	public void writeBinder_writesTheInterfacesBinderOrNull() {
		ObjectWrapper wrapped = new ObjectWrapper("v");
		Parcel p = Parcel.obtain();
		BinderParcelWriter.writeBinder(p, null);
		BinderParcelWriter.writeBinder(p, wrapped);
		// Rewinds the parcel so the two binders are read back in the order they were written.
		p.setDataPosition(0);
		assertNull(p.readStrongBinder());
		assertSame(wrapped, p.readStrongBinder());
	}
}
