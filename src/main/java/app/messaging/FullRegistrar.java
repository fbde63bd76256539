/*
 * Provides one shared FieldEncoder instance. Its class initializer builds fourteen property maps,
 * one for each FieldDescriptor number from 1 to 14, each pairing FieldTypeMarker.class with
 * FieldFlags.DEFAULT.
 */
package app.messaging;

import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class FullRegistrar implements FieldEncoder {
	public static final FullRegistrar INSTANCE = new FullRegistrar();

	static {
		// Each statement is the same call with the next number, running 1 through 14 with no gaps.
		// The built maps are not assigned to any field here.
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(4, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(5, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(6, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(7, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(8, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(9, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(10, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(11, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(12, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(13, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(14, FieldFlags.DEFAULT)));
	}

	/**
	 * encode has no normal return. A null value is answered with NullPointerException via throw
	 * null after context is cast to ObjectEncoder, and any non-null value with ClassCastException.
	 * A context that is not an ObjectEncoder therefore fails with ClassCastException even when the
	 * value is null.
	 */
	@Override
	public final void encode(Object value, Object context) {
		if (value == null) {
			ObjectEncoder encoder = (ObjectEncoder) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
