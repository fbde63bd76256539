package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: a tag of ConfigParcel; its callers read none of its fields. */
public final class TagInfo extends EmptyParcel {
	public static final Parcelable.Creator<TagInfo> CREATOR = new ParcelCreator(108);
}
