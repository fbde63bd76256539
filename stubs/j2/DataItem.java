// Stand-in for a minified data item: value() gives its value, possibly null.
package j2;

public class DataItem {
    private final Object value;

    public DataItem(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }
}
