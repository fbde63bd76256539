/*
 * Holds one configuration record of strings, metadata and typed arrays, and writes it to a Parcel
 * as a framed object whose fields carry numeric ids.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelReader;
import common.ParcelWriter;
import safeparcel.ParcelableBase;

public final class ConfigParcel extends ParcelableBase {

    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(14);

    public String identifier;
    public String label;
    public MetadataInfo info;
    public ItemInfo[] items;
    public ParcelPayload[] entries;
    public TagInfo[] extras;
    public String[] tags;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The value returned here must reach finishObjectHeader after the last field. Ids run from
        // 2 to 8 in write order, not declaration order, so info takes 2 and identifier takes 3.
        int header = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_ID);
        ParcelWriter.writeParcelable(dest, 2, this.info, flags);
        ParcelWriter.writeString(dest, 3, this.identifier);
        ParcelWriter.writeString(dest, 4, this.label);
        ParcelWriter.writeTypedArray(dest, 5, this.items, flags);
        ParcelWriter.writeTypedArray(dest, 6, this.entries, flags);
        ParcelWriter.writeStringArray(dest, 7, this.tags);
        ParcelWriter.writeTypedArray(dest, 8, this.extras, flags);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
