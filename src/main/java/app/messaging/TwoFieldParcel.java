package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: SessionData's tertiary details; its callers read none of its fields. */
public final class TwoFieldParcel extends EmptyParcel {
	public static final Parcelable.Creator<TwoFieldParcel> CREATOR = new ParcelCreator(109);
}
