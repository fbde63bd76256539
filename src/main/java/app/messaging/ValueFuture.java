package app.messaging;

/** A BaseFuture that its owner sets from outside. */
public final class ValueFuture extends BaseFuture {
}
