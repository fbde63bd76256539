// Stands in for a minified media-library wake lock manager; a holds the wake lock.
package a3;

public final class r0 {
    public final q0_2 a;

    public r0(q0_2 a) {
        this.a = a;
    }
}
