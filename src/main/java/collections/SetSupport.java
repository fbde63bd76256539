package collections;

import java.util.Set;

/**
 * Set rules shared by set types.
 */
public final class SetSupport {
    private SetSupport() {
    }

    /** A Set's hash code: the sum of its elements' hash codes, null counting 0. */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
