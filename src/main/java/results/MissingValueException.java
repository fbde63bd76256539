package results;

/** A future failed without a cause, so there is neither a value nor a failure to hand on. */
public final class MissingValueException extends NullPointerException {
	public MissingValueException() {
		super();
	}
}
