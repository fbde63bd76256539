/*
 * An empty abstract class; ModelEncoderConfig registers ConfigEncoder for it.
 */
package app.messaging;

public abstract class AbstractRecordC {
}
