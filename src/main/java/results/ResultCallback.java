package results;

/** Receives a task's result. */
public interface ResultCallback {
    void onResult(Object result);
}
