/*
 * Parcelable holder of who a request is for and why, written to a parcel as four ints in field
 * order.
 */
package meta;

import android.os.Parcel;
import android.os.Parcelable;

/** Who a request is made for and why, as sent with a service call. */
public final class RequestInfo implements Parcelable {
    public final int callerId;
    public final int ownerId;
    public final int reason;
    public final boolean userData;

    public RequestInfo(int callerId, int ownerId, int reason, boolean userData) {
        this.callerId = callerId;
        this.ownerId = ownerId;
        this.reason = reason;
        this.userData = userData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(callerId);
        dest.writeInt(ownerId);
        dest.writeInt(reason);
        // The boolean goes out as an int, 1 for true and 0 for false, so a reader must read four
        // ints in this same order.
        dest.writeInt(userData ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
