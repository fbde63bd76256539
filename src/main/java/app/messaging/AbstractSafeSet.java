/*
 * Abstract collection base with set equality: another Set is equal when the sizes match and this
 * set contains all of its elements. Both equals and hashCode are final.
 */
package app.messaging;

import java.util.Set;

public abstract class AbstractSafeSet extends java.util.AbstractCollection implements Set {
    public transient ReadOnlyList entryCache;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Matching sizes plus containment are enough because a Set holds no
                    // duplicates.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // A set that cannot check our elements counts as not equal.
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return collections.SetSupport.hashCodeOf(this);
    }
}
