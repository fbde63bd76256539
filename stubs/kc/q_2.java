// Stands in for a minified result item; X is its value.
package kc;

public final class q_2 {
    public final Object X;

    public q_2(Object X) {
        this.X = X;
    }
}
