// Stands in for a minified media-library video size.
package x2;

public final class VideoSize {
}
