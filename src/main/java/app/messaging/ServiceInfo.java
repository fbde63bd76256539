/*
 * Mutable name, address and port record that writes itself into a Parcel as fields 2, 3 and 4,
 * leaving id 1 unused. The port goes out as a header with size 4 followed by the raw int, between
 * the begin and finish object-header calls.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelReader;
import common.ParcelWriter;
import safeparcel.ParcelableBase;

public final class ServiceInfo extends ParcelableBase {
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new ParcelCreator(6);
    public String name;
    public String address;
    public int port;

    @Override // safeparcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_ID);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.address);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.port);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
