/*
 * A Parcelable carrying a status code and three strings. It writes them inside an object header as
 * numbered fields: status as 2, name 3, type 4 and detail 5.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPayload extends safeparcel.ParcelableBase {
    public static final Parcelable.Creator<ParcelPayload> CREATOR = new ParcelCreator(0);
    public String detail;
    public int status;
    public String type;
    public String name;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = common.ParcelWriter.beginObjectHeader(parcel, common.ParcelReader.OBJECT_ID);
        // The header for field 2 declares 4 bytes, the size of the int written next, so these two
        // calls must stay paired.
        common.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.status);
        common.ParcelWriter.writeString(parcel, 3, this.name);
        common.ParcelWriter.writeString(parcel, 4, this.type);
        common.ParcelWriter.writeString(parcel, 5, this.detail);
        common.ParcelWriter.finishObjectHeader(parcel, start);
    }
}
