// Stands in for the library's log message (minified): a text payload and a flag Y (non-zero: send
// at default priority); o encodes it for an event type (0: JSON, else plain UTF-8 text).
package com.google.android.gms.internal.play_billing;

import java.nio.charset.StandardCharsets;

import app.messaging.CallbackMarker;

public final class v_2 implements CallbackMarker {
	public final String payload;
	public final int Y;

	public v_2(String payload, int y) {
		this.payload = payload;
		this.Y = y;
	}

	public byte[] o(int eventType) {
		String text = eventType == 0 ? "{\"event\":\"" + payload.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}" : payload;
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
