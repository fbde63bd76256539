package loading;

/** Where a LoadTask stands. */
public enum TaskStatus {
	PENDING, RUNNING, FINISHED
}
