/*
 * Parcelable record that writes its fields as numbered entries between beginObjectHeader and
 * finishObjectHeader, which is given the start position. Entry numbers 2 to 18 follow a fixed
 * order that differs from the order the fields are declared, so any reader must use the same
 * numbers.
 */
package app.messaging;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelableBase;

public final class SessionData extends ParcelableBase {
	public static final Parcelable.Creator<SessionData> CREATOR = new ParcelCreator(10);

	public double ratio;
	public boolean enabled;
	public int count;
	public int flags;
	public String title;
	public String subtitle;
	public Point[] points;
	public ParcelPayload primaryDetails;
	public ItemInfo secondaryDetails;
	public TwoFieldParcel tertiaryDetails;
	public ServiceInfo ticket;
	public ReceiptParcel receipt;
	public PaymentParcel payment;
	public MultiFieldParcel account;
	public ConfigParcel address;
	public TextRecord contact;
	public byte[] payload;

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = common.ParcelWriter.beginObjectHeader(parcel, common.ParcelReader.OBJECT_ID);
		// Each plain int is written as a header whose second number is 4, followed by writeInt;
		// entry 2 holds count.
		common.ParcelWriter.writeHeader(parcel, 2, 4);
		parcel.writeInt(this.count);
		common.ParcelWriter.writeString(parcel, 3, this.title);
		common.ParcelWriter.writeString(parcel, 4, this.subtitle);
		common.ParcelWriter.writeHeader(parcel, 5, 4);
		parcel.writeInt(this.flags);
		common.ParcelWriter.writeTypedArray(parcel, 6, this.points, flags);
		common.ParcelWriter.writeParcelable(parcel, 7, this.primaryDetails, flags);
		common.ParcelWriter.writeParcelable(parcel, 8, this.secondaryDetails, flags);
		common.ParcelWriter.writeParcelable(parcel, 9, this.tertiaryDetails, flags);
		common.ParcelWriter.writeParcelable(parcel, 10, this.ticket, flags);
		common.ParcelWriter.writeParcelable(parcel, 11, this.receipt, flags);
		common.ParcelWriter.writeParcelable(parcel, 12, this.payment, flags);
		common.ParcelWriter.writeParcelable(parcel, 13, this.account, flags);
		common.ParcelWriter.writeParcelable(parcel, 14, this.address, flags);
		common.ParcelWriter.writeParcelable(parcel, 15, this.contact, flags);
		common.ParcelWriter.writeByteArray(parcel, 16, this.payload);
		// The boolean is stored as an int, 1 for true and 0 for false, under entry 17. ratio
		// follows as entry 18 with an 8 in its header, matching writeDouble.
		int enabledValue = this.enabled ? 1 : 0;
		common.ParcelWriter.writeHeader(parcel, 17, 4);
		parcel.writeInt(enabledValue);
		common.ParcelWriter.writeHeader(parcel, 18, 8);
		parcel.writeDouble(this.ratio);
		common.ParcelWriter.finishObjectHeader(parcel, start);
	}
}
