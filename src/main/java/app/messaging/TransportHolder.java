package app.messaging;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/** A library's logger: sends its events through a CompositeListener and keeps latency samples by metric. */
public final class TransportHolder {
	public final TransportKey key;
	public final CompositeListener listener;
	public final HashMap sessions = new HashMap();

	public TransportHolder(Context context, TransportKey key) {
		this.key = key;
		this.listener = new CompositeListener(context, key);
	}

	public String tag() {
		return key.libraryName;
	}

	public void log(CallbackMarker event) {
		listener.handle(event);
	}

	/** The nearest-rank percentile of ascending Long samples. */
	public static long percentile(List sorted, double percent) {
		int rank = (int) Math.ceil(percent / 100.0d * sorted.size()) - 1;
		return (Long) sorted.get(Math.max(rank, 0));
	}
}
