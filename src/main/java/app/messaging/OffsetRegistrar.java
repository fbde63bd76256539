/*
 * Provides one shared FieldEncoder instance. Loading the class builds three property maps that
 * pair FieldTypeMarker.class with FieldDescriptors numbered 3, 4 and 5 under default flags.
 */
package app.messaging;

import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class OffsetRegistrar implements FieldEncoder {
	public static final OffsetRegistrar INSTANCE = new OffsetRegistrar();

	static {
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(5, FieldFlags.DEFAULT)));
	}

	@Override
	public final void encode(Object value, Object context) {
		// No normal return: null leads to NullPointerException and non-null to ClassCastException.
		if (value == null) {
			ObjectEncoder encoder = (ObjectEncoder) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
