/*
 * Exposes one shared FieldEncoder. Loading the class builds four property maps, each binding
 * FieldTypeMarker.class to a FieldDescriptor numbered 1 through 4 with FieldFlags.DEFAULT.
 */
package app.messaging;

import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class CoreRegistrar implements FieldEncoder {
	public static final CoreRegistrar INSTANCE = new CoreRegistrar();

	static {
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
	}

	@Override
	public final void encode(Object value, Object context) {
		// For a null value, context is cast to ObjectEncoder first, so a context of another type
		// fails with ClassCastException before throw null can raise NullPointerException; a
		// non-null value gets ClassCastException.
		if (value == null) {
			ObjectEncoder encoder = (ObjectEncoder) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
