package tasks;

/** Gets the result of an operation that succeeded. */
public interface ValueListener {
	void onValue(Object value);
}
