package encoding;

/**
 * The context a FieldEncoder writes a value's fields to.
 */
public interface ObjectEncoder {
}
