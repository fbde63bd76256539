/*
 * Parcelable holding two strings, written by writeToParcel as one headered object with field 1
 * then field 2; CREATOR is a ParcelCreator built with 24.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPairA extends safeparcel.ParcelableBase {

    public static final Parcelable.Creator<ParcelableStringPairA> CREATOR = new ParcelCreator(24);
    public final String firstValue;
    public final String secondValue;

    public ParcelableStringPairA(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start is handed to finishObjectHeader, which closes the header, so both string writes
        // must sit between these two calls.
        int start = common.ParcelWriter.beginObjectHeader(parcel, common.ParcelReader.OBJECT_ID);
        // Field ids 1 and 2 tag the strings; the reader matches fields by these ids.
        common.ParcelWriter.writeString(parcel, 1, this.firstValue);
        common.ParcelWriter.writeString(parcel, 2, this.secondValue);
        common.ParcelWriter.finishObjectHeader(parcel, start);
    }
}
