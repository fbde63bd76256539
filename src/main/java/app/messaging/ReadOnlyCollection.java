package app.messaging;

import java.util.AbstractCollection;

/**
 * A collection that can't be changed: add and remove throw UnsupportedOperationException.
 */
public abstract class ReadOnlyCollection extends AbstractCollection {
}
