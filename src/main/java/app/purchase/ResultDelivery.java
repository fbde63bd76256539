package app.purchase;

import tasks.TaskSource;

/** Completes a pending value from a converted billing answer: no failure gives a null result. */
public final class ResultDelivery {
    private ResultDelivery() {
    }

    public static void deliver(Exception failure, TaskSource pending) {
        if (failure == null) {
            pending.trySetResult(null);
        } else {
            pending.trySetException(failure);
        }
    }
}
