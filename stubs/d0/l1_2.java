// Stands in for a minified camera state value.
package d0;

public final class l1_2 {
}
