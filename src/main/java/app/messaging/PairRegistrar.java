/*
 * Provides one shared FieldEncoder instance. Class initialization builds two property maps binding
 * FieldTypeMarker.class to FieldDescriptors 1 and 2 with default flags.
 */
package app.messaging;

import encoding.FieldEncoder;
import encoding.ObjectEncoder;

public final class PairRegistrar implements FieldEncoder {
	public static final PairRegistrar INSTANCE = new PairRegistrar();

	static {
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(1, FieldFlags.DEFAULT)));
		collect.PropertyMaps.build(collect.PropertyMaps.of(FieldTypeMarker.class, new FieldDescriptor(2, FieldFlags.DEFAULT)));
	}

	@Override
	public final void encode(Object value, Object context) {
		// encode always throws: NullPointerException for null, ClassCastException otherwise.
		if (value == null) {
			ObjectEncoder encoder = (ObjectEncoder) context;
			throw null;
		}
		throw new ClassCastException();
	}
}
