package tasks;

/** Turns a completed operation into the next operation of a chain. */
public interface Continuation {
	Object then(Operation task) throws Exception;
}
