package common;

import app.messaging.CallbackMarker;
import app.messaging.MetricKey;
import app.messaging.TransportHolder;

/** Logs one event through its TransportHolder, off the caller's thread; kind is the event's origin. */
public final class LogTask implements Runnable {
	public final TransportHolder receiver;
	public final CallbackMarker event;
	public final MetricKey key;
	public final String tag;
	public final int kind;

	public LogTask(TransportHolder receiver, CallbackMarker event, MetricKey key, String tag, int kind) {
		this.receiver = receiver;
		this.event = event;
		this.key = key;
		this.tag = tag;
		this.kind = kind;
	}

	@Override
	public void run() {
		receiver.log(event);
	}
}
