package app.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

/**
 * Written as one header-delimited block. Ids 2 to 9 follow the write order, not the declaration
 * order; depth goes out as id 4.
 */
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
		int i = common.ParcelWriter.beginObjectHeader(out, 20_293);
		int i2 = this.widthPx;
		common.ParcelWriter.writeHeader(out, 2, 4);
		out.writeInt(i2);
		int i3 = this.heightPx;
		common.ParcelWriter.writeHeader(out, 3, 4);
		out.writeInt(i3);
		int i4 = this.depth;
		common.ParcelWriter.writeHeader(out, 4, 4);
		out.writeInt(i4);
		int i5 = this.offsetX;
		common.ParcelWriter.writeHeader(out, 5, 4);
		out.writeInt(i5);
		int i6 = this.offsetY;
		common.ParcelWriter.writeHeader(out, 6, 4);
		out.writeInt(i6);
		int i7 = this.rotation;
		common.ParcelWriter.writeHeader(out, 7, 4);
		out.writeInt(i7);
		// visible is sent as an int, 1 or 0, under id 8.
		int i8 = this.visible ? 1 : 0;
		common.ParcelWriter.writeHeader(out, 8, 4);
		out.writeInt(i8);
		common.ParcelWriter.writeString(out, 9, this.label);
		common.ParcelWriter.finishObjectHeader(out, i);
	}
}
