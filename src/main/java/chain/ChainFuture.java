package chain;

import futures.Completer;

/** A future in a chain of transformations; completed through the completer attached to it. */
public class ChainFuture {
    public Completer completer;
}
