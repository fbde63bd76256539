package app.messaging;

/** Encoder of MapleRecord, which holds no fields to write. */
public final class MapleRecordEncoder implements encoding.FieldEncoder {
    public static final MapleRecordEncoder INSTANCE = new MapleRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        MapleRecord.class.cast(value);
    }
}
