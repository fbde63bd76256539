package app.common;

import tasks.Operation;
import tasks.OperationImpl;

/** Ready-made operations. */
public final class TaskHelpers {
    private TaskHelpers() {
    }

    /** An operation already completed with the value. */
    public static Operation completed(Object value) {
        OperationImpl task = new OperationImpl();
        task.setResult(value);
        return task;
    }
}
