// Stands in for a minified value transform.
package e3;

import java.util.function.UnaryOperator;

public final class w_2 {
    private final UnaryOperator<Object> operator;

    public w_2(UnaryOperator<Object> operator) {
        this.operator = operator;
    }

    public Object apply_2(Object value) {
        return operator.apply(value);
    }
}
