package app.messaging;

/** Encoder of SettingRecord, which holds no fields to write. */
public final class SettingEncoder implements encoding.FieldEncoder {
    public static final SettingEncoder INSTANCE = new SettingEncoder();

    @Override
    public void encode(Object value, Object context) {
        SettingRecord.class.cast(value);
    }
}
