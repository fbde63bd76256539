// Stands in for a minified camera state value.
package d0;

public final class c_2 {
}
