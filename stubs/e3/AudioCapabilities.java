// Stands in for a minified player audio capabilities value.
package e3;

public final class AudioCapabilities {
}
