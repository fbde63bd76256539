package app.messaging;

/** Encoder of AlmondRecord, which holds no fields to write. */
public final class AlmondRecordEncoder implements encoding.FieldEncoder {
    public static final AlmondRecordEncoder INSTANCE = new AlmondRecordEncoder();

    @Override
    public void encode(Object value, Object context) {
        AlmondRecord.class.cast(value);
    }
}
