package tasks;

/** Gets the failure of an operation that failed. */
public interface FailureListener {
	void onFailure(Exception exception);
}
