package queue;

import java.util.ArrayList;

/** Tasks waiting to run, and the task that runs now, if any. */
public final class TaskQueue {
    public final ArrayList<Object> pendingTasks = new ArrayList<>();
    public Object activeTask;
}
