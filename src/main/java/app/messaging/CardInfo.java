package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: BarcodeResult's contact card; its callers read none of its fields. */
public final class CardInfo extends EmptyParcel {
	public static final Parcelable.Creator<CardInfo> CREATOR = new ParcelCreator(100);
}
