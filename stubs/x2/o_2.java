// Stands in for a minified media-library track format.
package x2;

public final class o_2 {
    public final String a;

    public o_2(String a) {
        this.a = a;
    }
}
