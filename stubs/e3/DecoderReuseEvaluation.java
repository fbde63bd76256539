// Stands in for a minified player decoder reuse evaluation, passed along with a new video input format.
package e3;

public final class DecoderReuseEvaluation {
}
