// Stands in for Play services' identity-credentials request: the request data and its origin.
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class GetCredentialRequest implements Parcelable {
    public final Bundle data;
    public final String origin;

    public GetCredentialRequest(Bundle data, String origin) {
        this.data = data;
        this.origin = origin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
        dest.writeString(origin);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
