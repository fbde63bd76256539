package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: SessionData's receipt; its callers read none of its fields. */
public final class ReceiptParcel extends EmptyParcel {
	public static final Parcelable.Creator<ReceiptParcel> CREATOR = new ParcelCreator(110);
}
