// Stands in for a minified camera value.
package d0;

public final class e2_2 {
}
