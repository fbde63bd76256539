// Stands in for a minified media-library notification: hands the holder's value to its listener when run.
package a3;

public final class b_2 implements Runnable {
    private final c_2 holder;
    private final Object value;

    public b_2(c_2 holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public void run() {
        holder.d.accept(value);
    }
}
