package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: BarcodeResult's Wi-Fi settings; its callers read none of its fields. */
public final class WifiInfo extends EmptyParcel {
	public static final Parcelable.Creator<WifiInfo> CREATOR = new ParcelCreator(105);
}
