package tasks;

/** Producer side of an Operation: whoever holds it completes the operation. */
public class TaskSource {
	private final OperationImpl task = new OperationImpl();

	public Operation getTask() {
		return task;
	}

	public void setResult(Object value) {
		task.setResult(value);
	}

	public boolean trySetResult(Object value) {
		return task.trySetResult(value);
	}

	public boolean trySetException(Exception e) {
		return task.trySetException(e);
	}
}
