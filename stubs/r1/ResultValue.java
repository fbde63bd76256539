// Stands in for a minified result value.
package r1;

public final class ResultValue {
}
