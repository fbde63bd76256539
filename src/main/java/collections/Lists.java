package collections;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * List helpers.
 */
public final class Lists {
    private Lists() {
    }

    /** A new list holding the iterable's elements in order. */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    /** The list's first element; an empty list throws NoSuchElementException. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
