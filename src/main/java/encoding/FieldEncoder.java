package encoding;

/**
 * Writes one value's fields to an encoder context (an ObjectEncoder).
 */
public interface FieldEncoder {
    void encode(Object value, Object context);
}
