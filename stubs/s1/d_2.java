// Stands in for a minified value.
package s1;

public final class d_2 {
}
