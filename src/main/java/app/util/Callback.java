package app.util;

/** Receives one value. */
public interface Callback {
    void accept(Object value);
}
