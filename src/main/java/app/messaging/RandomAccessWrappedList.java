/*
 * Gives WrappedList the RandomAccess marker interface, and adds no state or behaviour of its own.
 */
package app.messaging;

import java.util.List;
import java.util.RandomAccess;

import views.WrappedList;

/** A WrappedList over a random-access list. */
public final class RandomAccessWrappedList extends WrappedList implements RandomAccess {
	public RandomAccessWrappedList(Object owner, Object key, List delegate, WrappedList ancestor) {
		// All four arguments go to WrappedList unchanged.
		super(owner, key, delegate, ancestor);
	}
}
