/*
 * Parcelable record that writes eight fields as numbered entries 2 to 9 after beginObjectHeader
 * and closes them with finishObjectHeader using the start position.
 */
package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

public final class StatusInfo extends ParcelableBase {
	public static final Parcelable.Creator<StatusInfo> CREATOR = new ParcelCreator(11);

	public int widthPx;
	public int heightPx;
	public int offsetX;
	public String label;
	public int offsetY;
	public int depth;
	public boolean visible;
	public int rotation;

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int start = common.ParcelWriter.beginObjectHeader(out, common.ParcelReader.OBJECT_ID);
		// Entry numbers follow write order, not declaration order: depth is entry 4, offsetX is 5,
		// and label comes last as 9.
		common.ParcelWriter.writeHeader(out, 2, 4);
		out.writeInt(this.widthPx);
		common.ParcelWriter.writeHeader(out, 3, 4);
		out.writeInt(this.heightPx);
		common.ParcelWriter.writeHeader(out, 4, 4);
		out.writeInt(this.depth);
		common.ParcelWriter.writeHeader(out, 5, 4);
		out.writeInt(this.offsetX);
		common.ParcelWriter.writeHeader(out, 6, 4);
		out.writeInt(this.offsetY);
		common.ParcelWriter.writeHeader(out, 7, 4);
		out.writeInt(this.rotation);
		// visible is written as int 1 or 0 under entry 8.
		int visibleValue = this.visible ? 1 : 0;
		common.ParcelWriter.writeHeader(out, 8, 4);
		out.writeInt(visibleValue);
		common.ParcelWriter.writeString(out, 9, this.label);
		common.ParcelWriter.finishObjectHeader(out, start);
	}
}
