package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: ConfigParcel's metadata; its callers read none of its fields. */
public final class MetadataInfo extends EmptyParcel {
	public static final Parcelable.Creator<MetadataInfo> CREATOR = new ParcelCreator(107);
}
