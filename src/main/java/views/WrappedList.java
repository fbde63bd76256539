package views;

import java.util.AbstractList;
import java.util.List;

/** Read view of the samples one key of a multimap holds. */
public class WrappedList extends AbstractList<Object> {
	public final List delegate;

	public WrappedList(Object owner, Object key, List delegate, WrappedList ancestor) {
		this.delegate = delegate;
	}

	@Override
	public Object get(int index) {
		return delegate.get(index);
	}

	@Override
	public int size() {
		return delegate.size();
	}
}
