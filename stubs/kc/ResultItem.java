// Stands in for a minified result item with its value.
package kc;

public final class ResultItem {
    public final Object value;

    public ResultItem(Object value) {
        this.value = value;
    }
}
