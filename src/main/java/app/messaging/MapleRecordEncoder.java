package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for MapleRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class MapleRecordEncoder implements FieldEncoder {
    public static final MapleRecordEncoder INSTANCE = new MapleRecordEncoder();

    // A MapleRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        MapleRecord.class.cast(value);
    }
}
