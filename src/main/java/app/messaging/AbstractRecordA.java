/*
 * An empty abstract class; ModelEncoderConfig registers AbstractRecordAEncoder for it.
 */
package app.messaging;

public abstract class AbstractRecordA {
}
