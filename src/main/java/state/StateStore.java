package state;

/** Keeps a camera's observable state. */
public interface StateStore {
}
