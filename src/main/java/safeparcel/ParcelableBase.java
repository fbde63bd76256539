package safeparcel;

import android.os.Parcelable;

/** Base of the safe parcelables: each writes itself as one object block (common.ParcelWriter). */
public abstract class ParcelableBase implements Parcelable {
	@Override
	public int describeContents() {
		return 0;
	}
}
