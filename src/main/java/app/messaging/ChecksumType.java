/*
 * Lists four checksum kinds, each holding a fixed integer code from 0 through 3, which getValue
 * returns.
 */
package app.messaging;

public enum ChecksumType implements CodeEnum {

    TYPE_UNKNOWN(0),

    TYPE_THIN(1),

    TYPE_THICK(2),

    TYPE_GMV(3),
    ;

    private final int value;

    ChecksumType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
