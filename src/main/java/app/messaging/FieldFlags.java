package app.messaging;

/**
 * How a tagged field's integers are written.
 */
public enum FieldFlags {
    DEFAULT
}
