/*
 * Immutable record of two strings and an int version, parceled as fields 1 and 2 for the strings
 * and field 3 for the int. writeToParcel keeps the begin call first and passes its start position
 * to finishObjectHeader last, with all field writes in between.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelReader;
import common.ParcelWriter;
import safeparcel.ParcelableBase;

public final class SmsInfo extends ParcelableBase {
    public static final Parcelable.Creator<SmsInfo> CREATOR = new ParcelCreator(26);
    public final String key;
    public final String label;
    public final int version;

    public SmsInfo(String key, String label, int version) {
        this.key = key;
        this.label = label;
        this.version = version;
    }

    @Override // safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_ID);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.label);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
