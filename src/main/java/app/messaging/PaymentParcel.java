package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: SessionData's payment; its callers read none of its fields. */
public final class PaymentParcel extends EmptyParcel {
	public static final Parcelable.Creator<PaymentParcel> CREATOR = new ParcelCreator(111);
}
