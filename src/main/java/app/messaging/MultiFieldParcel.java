package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: SessionData's account; its callers read none of its fields. */
public final class MultiFieldParcel extends EmptyParcel {
	public static final Parcelable.Creator<MultiFieldParcel> CREATOR = new ParcelCreator(112);
}
