package chain;

import futures.FutureCompleter;

/** A future of a list of futures' results; completed through the completer attached to it. */
public class CombinedFuture {
    public FutureCompleter completer;
}
