// Stands in for a minified media-library timeline period: its item index and its offset in the window (us).
package x2;

public final class Period {
    public int itemIndex;
    public long positionInWindowUs;
}
