package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: BarcodeResult's e-mail; its callers read none of its fields. */
public final class EmailInfo extends EmptyParcel {
	public static final Parcelable.Creator<EmailInfo> CREATOR = new ParcelCreator(101);
}
