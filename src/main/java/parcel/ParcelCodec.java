package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes parcelables into parcels. */
public final class ParcelCodec {
    /** Written before a present value; 0 stands for null. */
    public static final int marker = 1;

    private ParcelCodec() {
    }

    public static void writeTyped(Parcel parcel, Parcelable value) {
        parcel.writeTypedObject(value, 0);
    }
}
