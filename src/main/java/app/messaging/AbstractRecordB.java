/*
 * An empty abstract class; ModelEncoderConfig registers ConverterRegistrarI for it.
 */
package app.messaging;

public abstract class AbstractRecordB {
}
