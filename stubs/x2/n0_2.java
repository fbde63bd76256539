// Stands in for a minified media-library timeline period: c its index, e its offset in the window (us).
package x2;

public final class n0_2 {
    public int c;
    public long e;
}
