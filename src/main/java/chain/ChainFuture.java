package chain;

import futures.FutureCompleter;

/** A future in a chain of transformations; completed through the completer attached to it. */
public class ChainFuture {
    public FutureCompleter completer;
}
