package meta;

import android.os.Parcel;
import android.os.Parcelable;


/** The metadata sent with a service call: its request info and a flag. */
public final class RequestMetadata implements Parcelable {
    public final RequestInfo info;
    public boolean flag;

    public RequestMetadata(RequestInfo info, boolean flag) {
        this.info = info;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedObject(info, 0);
        dest.writeInt(flag ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
