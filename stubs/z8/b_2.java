// Stand-in for a minified data owner: c.Y holds its data source.
package z8;

public class b_2 {
    public final Holder c;

    public b_2(Object source) {
        c = new Holder(source);
    }

    public static final class Holder {
        public final Object Y;

        Holder(Object y) {
            Y = y;
        }
    }
}
