package futures;

/** Attaches the completer of a new future and returns a description of it. */
public interface FutureResolver {
    Object describeFuture(Completer completer);
}
