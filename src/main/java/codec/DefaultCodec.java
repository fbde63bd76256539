/*
 * Turns method-call bytes into a name and its arguments, and turns results into envelope bytes,
 * using Android Parcel as the value format. Each parcel is taken from the pool and recycled in a
 * finally block once it is read or marshalled.
 */
package codec;

import android.os.Parcel;

import java.nio.ByteBuffer;

/**
 * Decodes method calls and encodes their result envelopes as bytes, values written as parcel values
 * (null, strings, numbers, lists, maps, bundles, byte arrays, serializables).
 */
public final class DefaultCodec {
    public static final DefaultCodec INSTANCE = new DefaultCodec();

    private DefaultCodec() {
    }

    /** The method name and the arguments. */
    public Object[] decodeMethodCall(ByteBuffer message) {
        Parcel parcel = fromBuffer(message);
        try {
            // The name is read first, then one parcel value holding the arguments; the class
            // loader resolves any parcelable or serializable classes in it.
            return new Object[] {parcel.readString(), parcel.readValue(getClass().getClassLoader())};
        } finally {
            parcel.recycle();
        }
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        Parcel parcel = Parcel.obtain();
        // A leading int 0 marks success; error envelopes start with 1, followed by the code,
        // message and details.
        parcel.writeInt(0);
        parcel.writeValue(result);
        return toBuffer(parcel);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1);
        parcel.writeString(code);
        parcel.writeString(message);
        parcel.writeValue(details);
        return toBuffer(parcel);
    }

    private static ByteBuffer toBuffer(Parcel parcel) {
        try {
            return ByteBuffer.wrap(parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    private static Parcel fromBuffer(ByteBuffer buffer) {
        // Duplicating lets the bytes be read without moving the caller's buffer position.
        ByteBuffer view = buffer.duplicate();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        return parcel;
    }
}
