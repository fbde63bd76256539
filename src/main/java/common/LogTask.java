package common;

import app.messaging.CallbackMarker;
import app.messaging.MetricKey;
import app.messaging.TransportHolder;

/** Logs one event through its TransportHolder, off the caller's thread. */
public final class LogTask implements Runnable {
	public final TransportHolder receiver;
	public final CallbackMarker event;

	public LogTask(TransportHolder receiver, CallbackMarker event, MetricKey key, String tag, int kind) {
		this.receiver = receiver;
		this.event = event;
	}

	@Override
	public void run() {
		receiver.log(event);
	}
}
