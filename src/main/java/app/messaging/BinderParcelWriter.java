/*
 * Writes an optional binder interface into a Parcel as a strong binder.
 */
package app.messaging;

import android.os.Parcel;

public abstract class BinderParcelWriter {

    static {
        BinderParcelWriter.class.getClassLoader();
    }

    public static void writeBinder(Parcel out, android.os.IInterface binder) {
        // A null interface has no asBinder to call, so null is written instead.
        if (binder == null) {
            out.writeStrongBinder(null);
        } else {
            out.writeStrongBinder(binder.asBinder());
        }
    }
}
