package app.messaging;

/** A BaseFuture that its owner sets from outside. */
public final class ValueFuture extends BaseFuture {
	@Override
	public boolean set(Object result) {
		return super.set(result);
	}

	@Override
	public boolean setException(Throwable failure) {
		return super.setException(failure);
	}
}
