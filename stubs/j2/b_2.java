// Stand-in for a minified data item: a() gives its value, possibly null.
package j2;

public class b_2 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
