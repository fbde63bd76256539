package tasks;

/** Told when an operation completes, however it ends. */
public interface CompletionListener {
	void onComplete(Operation task);
}
