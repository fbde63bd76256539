/*
 * Provides one shared FieldEncoder instance. Class initialization builds three property maps that
 * pair FieldTypeMarker.class with FieldDescriptors numbered 1, 2 and 3 under default flags.
 */
package app.messaging;

import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class ClassRegistrar implements FieldEncoder {
	public static final ClassRegistrar INSTANCE = new ClassRegistrar();

	static {
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(3, FieldFlags.DEFAULT)));
	}

	@Override
	public final void encode(Object value, Object context) {
		// encode never completes normally: null throws NullPointerException and anything else
		// throws ClassCastException.
		if (value == null) {
			ObjectEncoder encoder = (ObjectEncoder) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
