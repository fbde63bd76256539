// Stands in for a minified player marker value.
package e3;

public final class e_2 {
}
