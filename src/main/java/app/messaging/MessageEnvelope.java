package app.messaging;

import android.content.Intent;

/** A received push message: the intent it arrived in. */
public final class MessageEnvelope {
	public final Intent intent;

	public MessageEnvelope(Intent intent) {
		this.intent = intent;
	}
}
