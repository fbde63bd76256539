package app.messaging;

import android.os.Parcel;

import common.ParcelReader;
import common.ParcelWriter;
import safeparcel.ParcelableBase;

/** Base of the nested parcelables that carry no fields: each writes an empty object block. */
public abstract class EmptyParcel extends ParcelableBase {
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, ParcelReader.OBJECT_ID));
	}
}
