package app.messaging;

import encoding.FieldEncoder;

/**
 * Encoder registered for SettingRecord in ModelEncoderConfig; it holds no state, so one shared INSTANCE
 * serves every call.
 */
public final class SettingEncoder implements FieldEncoder {
    public static final SettingEncoder INSTANCE = new SettingEncoder();

    // A SettingRecord holds no fields, so nothing is written; another type throws ClassCastException.
    @Override
    public void encode(Object value, Object context) {
        SettingRecord.class.cast(value);
    }
}
