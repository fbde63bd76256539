/*
 * Provides one shared FieldEncoder instance. Class initialization builds one property map pairing
 * FieldTypeMarker.class with FieldDescriptor 1 and default flags.
 */
package app.messaging;

import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class SingleRegistrar implements FieldEncoder {
	public static final SingleRegistrar INSTANCE = new SingleRegistrar();

	static {
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
	}

	@Override
	public final void encode(Object value, Object context) {
		// NullPointerException on null, ClassCastException on anything else.
		if (value == null) {
			ObjectEncoder encoder = (ObjectEncoder) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
