package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: BarcodeResult's geo point; its callers read none of its fields. */
public final class GeoPoint extends EmptyParcel {
	public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelCreator(102);
}
