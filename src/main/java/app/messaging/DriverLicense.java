package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: BarcodeResult's driver licence; its callers read none of its fields. */
public final class DriverLicense extends EmptyParcel {
	public static final Parcelable.Creator<DriverLicense> CREATOR = new ParcelCreator(104);
}
