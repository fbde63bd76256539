package app.messaging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Tags an encoded field with its number and how its integers are written.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTypeMarker {
    int tag();

    FieldFlags intEncoding() default FieldFlags.DEFAULT;
}
