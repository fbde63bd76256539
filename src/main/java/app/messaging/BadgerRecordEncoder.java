package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for BadgerRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class BadgerRecordEncoder implements FieldEncoder {
    public static final BadgerRecordEncoder INSTANCE = new BadgerRecordEncoder();

    // A BadgerRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        BadgerRecord.class.cast(value);
    }
}
