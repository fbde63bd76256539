package app.checks;

import app.errors.IndexErrors;

/**
 * Bounds checks of list positions, with the messages they fail with.
 */
public final class IndexChecks {
    private IndexChecks() {
    }

    /** "index (5) must not be greater than size (3)" or "index (-1) must not be negative". */
    public static String outOfRangeMessage(int index, String desc, int size) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + size + ")";
    }

    /** An element position: 0 up to size, exclusive. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            IndexErrors.throwOutOfBounds(index < 0 ? outOfRangeMessage(index, "index", size)
                    : "index (" + index + ") must be less than size (" + size + ")");
        }
    }

    /** A range from start to end within 0..size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            IndexErrors.throwOutOfBounds(start < 0 || start > size ? outOfRangeMessage(start, "start index", size)
                    : end < 0 || end > size ? outOfRangeMessage(end, "end index", size)
                    : "end index (" + end + ") must not be less than start index (" + start + ")");
        }
    }
}
