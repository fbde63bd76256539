package messenger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

import app.messaging.DispatchTask;
import app.messaging.MessageRequest;
import com.google.android.gms.cloudmessaging.MessagingService;
import core.RequestException;
import tasks.Operation;

/**
 * Connection to the messaging service: sends each request with a reply-to messenger, completes it
 * from the reply and times it out (DispatchTask's default kind) when no reply comes.
 */
public final class Connection implements Handler.Callback {
	public static final int TIMEOUT_KIND = 10;
	public static final long TIMEOUT_MS = 30_000;
	public final SparseArray<MessageRequest> pendingRequests = new SparseArray<>();
	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper(), this);
	private final Messenger replyTo = new Messenger(handler);
	private Messenger service;

	public Connection(Context context) {
		this.context = context;
	}

	public synchronized Operation send(MessageRequest request) {
		if (service == null) {
			service = MessagingService.connect(context);
		}
		pendingRequests.put(request.requestId, request);
		handler.postDelayed(new DispatchTask(TIMEOUT_KIND, this, request), TIMEOUT_MS);
		Message message = Message.obtain();
		message.what = request.what;
		message.arg1 = request.requestId;
		message.replyTo = replyTo;
		message.setData(request.data);
		try {
			service.send(message);
		} catch (RemoteException e) {
			pendingRequests.remove(request.requestId);
			request.fail(new RequestException("Service disconnected", e));
			checkIdle();
		}
		return request.getTask();
	}

	@Override
	public boolean handleMessage(Message reply) {
		synchronized (this) {
			MessageRequest request = pendingRequests.get(reply.arg1);
			if (request == null) {
				return true;
			}
			pendingRequests.remove(reply.arg1);
			request.complete(reply.getData());
			checkIdle();
		}
		return true;
	}

	/** With nothing pending, lets go of the service; the next send connects again. */
	public synchronized void checkIdle() {
		if (pendingRequests.size() == 0) {
			service = null;
		}
	}
}
