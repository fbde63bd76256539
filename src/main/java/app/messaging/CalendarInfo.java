package app.messaging;

import android.os.Parcelable;

/** Nested parcelable: BarcodeResult's calendar event; its callers read none of its fields. */
public final class CalendarInfo extends EmptyParcel {
	public static final Parcelable.Creator<CalendarInfo> CREATOR = new ParcelCreator(103);
}
