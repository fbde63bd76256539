package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for AlmondRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class AlmondRecordEncoder implements FieldEncoder {
    public static final AlmondRecordEncoder INSTANCE = new AlmondRecordEncoder();

    // A AlmondRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        AlmondRecord.class.cast(value);
    }
}
