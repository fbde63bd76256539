// Stand-in for Google Play Billing's minified response-code enum (outside code): a(code) names a
// billing response code; codes it does not know map to RESPONSE_CODE_UNSPECIFIED.
package com.google.android.gms.internal.play_billing;

public enum i_2 {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    NETWORK_ERROR(12);

    public final int code;

    i_2(int code) {
        this.code = code;
    }

    public static i_2 a(int code) {
        for (i_2 value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return RESPONSE_CODE_UNSPECIFIED;
    }
}
