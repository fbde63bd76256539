package startup;

/** Tracks the initialization of a component. */
public interface InitTracker {
}
