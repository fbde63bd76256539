// Stands in for ML Kit's barcode log-event builder (minified): turns a source's latency summary
// into a log event.
package com.google.mlkit.vision.barcode.internal;

import app.messaging.CallbackMarker;
import app.messaging.LatencySummary;
import com.google.android.gms.internal.play_billing.v_2;

public final class zzk {
	public CallbackMarker zza(Object source, int count, LatencySummary summary) {
		return new v_2("source=" + source + ",count=" + count + "," + summary, 1);
	}
}
