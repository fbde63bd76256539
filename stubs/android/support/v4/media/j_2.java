// Stand-in for a minified library class (outside code); the billing worker reads it as the
// purchase query's parameters: a is the product type.
package android.support.v4.media;

public class j_2 {
    public String a;
    // c is set once the media part is told C().
    public boolean c;

    public void C() {
        c = true;
    }
}
