// Stands in for a minified media-library track format.
package x2;

public final class Format {
}
