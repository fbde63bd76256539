/*
 * Pairs a count with an enabled flag, compares and hashes records by both, and writes them to a
 * Parcel as two framed int fields.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import common.ParcelReader;
import common.ParcelWriter;
import java.util.Objects;
import safeparcel.ParcelableBase;

public final class FlagRecord extends ParcelableBase {

    public static final Parcelable.Creator<FlagRecord> CREATOR = new ParcelCreator(7);

    public int count;
    public boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FlagRecord)) {
            return false;
        } else {
            FlagRecord other = (FlagRecord) obj;
            // Objects.equals boxes both booleans, so this is plain value equality; hashCode uses
            // the same two fields, so equal records have equal hashes.
            return this.count == other.count && Objects.equals(this.enabled, other.enabled);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.count, this.enabled});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_ID);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.count);
        // The flag is sent as an int under id 3, where true writes 1 and false writes 0; count
        // goes first, under id 2.
        int enabledValue = (this.enabled) ? 1 : 0;
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(enabledValue);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
