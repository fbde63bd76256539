/*
 * Parcelable pair of strings; writeToParcel wraps field 1 and field 2 in an object header, and
 * CREATOR is a ParcelCreator built with 25.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPairB extends safeparcel.ParcelableBase {

    public static final Parcelable.Creator<ParcelableStringPairB> CREATOR = new ParcelCreator(25);
    public final String firstValue;
    public final String secondValue;

    public ParcelableStringPairB(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position goes to finishObjectHeader after the fields, so every field write
        // must come between opening and closing the header.
        int start = common.ParcelWriter.beginObjectHeader(parcel, common.ParcelReader.OBJECT_ID);
        // Ids 1 and 2 label the two strings for whoever reads the parcel.
        common.ParcelWriter.writeString(parcel, 1, this.firstValue);
        common.ParcelWriter.writeString(parcel, 2, this.secondValue);
        common.ParcelWriter.finishObjectHeader(parcel, start);
    }
}
