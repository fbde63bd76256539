package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPairA extends app.parcel.ParcelableBase {

    /**
     * ParcelableStringPairB passes 25 to its creator here; this class passes 24.
     */
    public static final Parcelable.Creator<ParcelableStringPairA> CREATOR = new ParcelableCreator(24);
    public final String firstValue;
    public final String secondValue;

    public ParcelableStringPairA(String firstValue, String secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader must receive the position beginHeader returned, after both string fields
        // (numbers 1 and 2) are written.
        int start = app.serialization.ParcelWriter.beginHeader(parcel, 20293);
        app.serialization.ParcelWriter.writeString(parcel, 1, this.firstValue);
        app.serialization.ParcelWriter.writeString(parcel, 2, this.secondValue);
        app.serialization.ParcelWriter.finishHeader(parcel, start);
    }
}
