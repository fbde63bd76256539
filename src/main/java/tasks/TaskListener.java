package tasks;

/** Told when an operation is cancelled. */
public interface TaskListener {
	void onCanceled();
}
