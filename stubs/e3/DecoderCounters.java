// Stands in for minified player decoder counters.
package e3;

public final class DecoderCounters {
}
