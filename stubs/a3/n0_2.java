// Stands in for a minified media-library utility class; a is its log tag.
package a3;

public final class n0_2 {
    public static final String a = "ExoPlayerImpl";

    private n0_2() {
    }
}
