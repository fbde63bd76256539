/*
 * Builds a FieldTypeMarker at run time for a given field number and integer writing mode, and
 * returns both values exactly as the constructor received them.
 */
package app.messaging;

import java.lang.annotation.Annotation;

/**
 * A FieldTypeMarker made at run time for one field number.
 */
public final class FieldDescriptor implements FieldTypeMarker {
    private final int tag;
    private final FieldFlags intEncoding;

    public FieldDescriptor(int tag, FieldFlags intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public FieldFlags intEncoding() {
        return intEncoding;
    }

    /**
     * Returns the marker type rather than this class, so code that checks annotationType() sees a
     * FieldTypeMarker.
     */
    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldTypeMarker.class;
    }
}
