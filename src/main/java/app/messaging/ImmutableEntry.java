/*
 * Key/value pair whose references are fixed at construction. The getters return them, and setValue
 * always throws UnsupportedOperationException, so the entry cannot be changed through the
 * Map.Entry interface.
 */
package app.messaging;

import java.io.Serializable;

public final class ImmutableEntry extends BaseEntry implements Serializable {
	public final Object key;
	public final Object value;

	public ImmutableEntry(Object key, Object value) {
		super(0);
		this.key = key;
		this.value = value;
	}

	@Override
	public final Object getKey() {
		return key;
	}

	@Override
	public final Object getValue() {
		return value;
	}

	@Override
	public final Object setValue(Object object) {
		throw new UnsupportedOperationException();
	}
}
