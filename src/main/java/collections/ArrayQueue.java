package collections;

import java.util.ArrayDeque;

/**
 * A double-ended queue backed by an array.
 */
public class ArrayQueue<E> extends ArrayDeque<E> {
}
