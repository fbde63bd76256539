package app.billing;

import android.util.Log;

import com.google.android.gms.internal.play_billing.x3_2;

/** Client side of the billing connection: broadcasts updates and fails timed-out requests. */
public final class BillingConnection {
	/** Holds the app's purchase-update listener. */
	public static final class BroadcastManager {
		public Object listener;
	}

	public final BroadcastManager broadcastManager = new BroadcastManager();

	public BillingConnection(listeners.UpdateListener listener) {
		broadcastManager.listener = listener;
	}

	/** Logs why a call failed, with its result. */
	public void logFailure(int type, x3_2 reason, BillingResult result) {
		Log.w("BillingClient", "Request failed (" + type + ", " + reason + "): " + result.responseCode + " " + result.debugMessage);
	}

	/** Logs the failure, then fails the pending request with result. */
	public void failRequest(app.purchase.ResultListener handle, BillingResult result, x3_2 reason, Throwable error) {
		logFailure(3, reason, result);
		app.purchase.ResultDelivery.deliver(app.common.ResultConverter.convert(result), handle.pending);
	}
}
