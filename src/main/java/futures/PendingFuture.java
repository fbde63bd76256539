package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A Future that runs listeners once it is done. */
public interface PendingFuture extends Future {
	void addListener(Runnable listener, Executor executor);
}
