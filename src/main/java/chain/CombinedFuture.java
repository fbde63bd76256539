package chain;

import futures.Completer;

/** A future of a list of futures' results; completed through the completer attached to it. */
public class CombinedFuture {
    public Completer completer;
}
