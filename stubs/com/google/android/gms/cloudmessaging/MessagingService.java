// Stands in for the messaging service of Google Play services, which runs outside the app: it
// answers each request on the main looper with an empty reply bundle, as its acknowledgement.
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessagingService {
	private MessagingService() {
	}

	public static Messenger connect(Context context) {
		return new Messenger(new Handler(Looper.getMainLooper(), request -> {
			Message reply = Message.obtain();
			reply.what = request.what;
			reply.arg1 = request.arg1;
			reply.setData(new Bundle());
			try {
				request.replyTo.send(reply);
			} catch (RemoteException ignored) {
				// the app side is gone: nobody waits for the reply
			}
			return true;
		}));
	}
}
