package collections;

import java.util.Collection;

/**
 * Size helpers for iterables.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The collection's size, or 10 for an iterable whose size is not known. */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
