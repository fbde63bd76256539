package control;

/** Releases what it holds. */
public interface Disposer {
    void close();
}
