package views;

import java.util.AbstractList;
import java.util.List;

/** Read view of the samples one key of a multimap holds. */
public class WrappedList extends AbstractList<Object> {
	public final Object owner;
	public final Object key;
	public final List delegate;
	public final WrappedList ancestor;

	public WrappedList(Object owner, Object key, List delegate, WrappedList ancestor) {
		this.owner = owner;
		this.key = key;
		this.delegate = delegate;
		this.ancestor = ancestor;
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
