/*
 * Carries fourteen strings and writes them to a Parcel as one framed object, each under its own
 * numeric field id.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelReader;
import common.ParcelWriter;
import safeparcel.ParcelableBase;

public final class TextRecord extends ParcelableBase {

    public static final Parcelable.Creator<TextRecord> CREATOR = new ParcelCreator(27);

    public String fieldA;
    public String fieldB;
    public String fieldC;
    public String fieldD;
    public String fieldE;
    public String fieldF;
    public String fieldG;
    public String fieldH;
    public String fieldI;
    public String fieldJ;
    public String fieldK;
    public String fieldL;
    public String fieldM;
    public String fieldN;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header value returned here closes the object in finishObjectHeader, so every field
        // write must come between these two calls.
        int header = ParcelWriter.beginObjectHeader(dest, ParcelReader.OBJECT_ID);
        // Ids follow declaration order starting at 2, so each field's id is its position plus one:
        // fieldA is 2, fieldH is 9 and fieldN, the fourteenth, is 15.
        ParcelWriter.writeString(dest, 2, this.fieldA);
        ParcelWriter.writeString(dest, 3, this.fieldB);
        ParcelWriter.writeString(dest, 4, this.fieldC);
        ParcelWriter.writeString(dest, 5, this.fieldD);
        ParcelWriter.writeString(dest, 6, this.fieldE);
        ParcelWriter.writeString(dest, 7, this.fieldF);
        ParcelWriter.writeString(dest, 8, this.fieldG);
        ParcelWriter.writeString(dest, 9, this.fieldH);
        ParcelWriter.writeString(dest, 10, this.fieldI);
        ParcelWriter.writeString(dest, 11, this.fieldJ);
        ParcelWriter.writeString(dest, 12, this.fieldK);
        ParcelWriter.writeString(dest, 13, this.fieldL);
        ParcelWriter.writeString(dest, 14, this.fieldM);
        ParcelWriter.writeString(dest, 15, this.fieldN);
        ParcelWriter.finishObjectHeader(dest, header);
    }
}
