/*
 * Joins the elements of a list into one string with a fixed separator between each pair, turning
 * elements that are not CharSequence into text with toString.
 */
package app.billing;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class Joiner {
    public String separator;

    public Joiner() {}

    /**
     * Both kind branches do the same thing: getClass throws NullPointerException on a null
     * separator, and otherwise the separator is stored.
     */
    public Joiner(String separator, int kind) {
        switch (kind) {
            case 2:
                separator.getClass();
                this.separator = separator;
                break;
            default:
                separator.getClass();
                this.separator = separator;
                break;
        }
    }

    public String joinToString(List list) {
        Iterator it = list.iterator();
        StringBuilder stringBuilder = new StringBuilder();
        appendAll(stringBuilder, it);
        return stringBuilder.toString();
    }

    /**
     * Appends the first element, then separator plus element for each later one, so no separator
     * leads or trails; e.g. [a, b, c] with ", " gives "a, b, c".
     */
    public void appendAll(StringBuilder stringBuilder, Iterator it) {
        try {
            if (it.hasNext()) {
                ((Appendable) stringBuilder).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) stringBuilder).append(separator);
                    ((Appendable) stringBuilder).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException; the catch only satisfies the
            // Appendable signature.
            throw new AssertionError(e);
        }
    }

    public static CharSequence toCharSequence(Object element) {
        // A null element throws NullPointerException, so a list holding nulls cannot be joined.
        Objects.requireNonNull(element);
        if (element instanceof CharSequence) {
            return (CharSequence) element;
        }
        return element.toString();
    }
}
