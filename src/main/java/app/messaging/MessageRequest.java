package app.messaging;

import android.os.Bundle;

import core.RequestException;
import tasks.Operation;
import tasks.TaskSource;

/** One request to the messaging service, pending until the reply, a failure or the timeout. */
public final class MessageRequest {
	public final int requestId;
	public final int what;
	public final Bundle data;
	private final TaskSource source = new TaskSource();

	public MessageRequest(int requestId, int what, Bundle data, int kind) {
		this.requestId = requestId;
		this.what = what;
		this.data = data;
	}

	public Operation getTask() {
		return source.getTask();
	}

	public void complete(Bundle reply) {
		source.trySetResult(reply);
	}

	public void fail(RequestException e) {
		source.trySetException(e);
	}
}
