// Stands in for the remote details service that BillingServiceProxy calls (outside code, in another
// process): transaction 1 reads the wrapped binder and a StatusInfo request and answers with one
// SessionData built from what it received.
package remote;

import android.os.IBinder;
import android.os.Parcel;

import app.messaging.ServiceBase;
import app.messaging.SessionData;
import app.messaging.StatusInfo;

public final class DetailsService extends ServiceBase {
	public DetailsService(String descriptor) {
		attachInterface(this, descriptor);
	}

	@Override
	protected boolean dispatch(int code, Parcel data, Parcel reply) {
		if (code != 1) {
			return false;
		}
		IBinder wrapped = data.readStrongBinder();
		StatusInfo request = data.readInt() != 0 ? StatusInfo.CREATOR.createFromParcel(data) : null;
		SessionData answer = new SessionData();
		answer.enabled = wrapped != null;
		if (request != null) {
			answer.title = request.label;
			answer.count = request.widthPx;
			answer.flags = request.heightPx;
		}
		reply.writeNoException();
		reply.writeTypedArray(new SessionData[]{answer}, 0);
		return true;
	}
}
