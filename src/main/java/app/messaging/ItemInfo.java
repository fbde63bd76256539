package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: an item of SessionData and ConfigParcel; its callers read none of its fields. */
public final class ItemInfo extends EmptyParcel {
	public static final Parcelable.Creator<ItemInfo> CREATOR = new ParcelCreator(106);
}
