package app.messaging;

import android.content.Context;

import messenger.Connection;
import tasks.Operation;

/** The app's one client of the messaging service; requests go through its Connection. */
public final class MessengerClient {
	private static MessengerClient instance;
	public int nextRequestId = 1;
	public final Connection connection;

	private MessengerClient(Context context) {
		connection = new Connection(context);
	}

	public static synchronized MessengerClient getInstance(Context context) {
		if (instance == null) {
			instance = new MessengerClient(context.getApplicationContext());
		}
		return instance;
	}

	public Operation send(MessageRequest request) {
		return connection.send(request);
	}
}
