package futures;

import java.util.concurrent.Future;

/** A Future whose outcome is set by its owner. */
public interface PendingFuture extends Future {
}
