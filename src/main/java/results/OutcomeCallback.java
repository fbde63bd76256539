package results;

/** Receives the outcome of an activity started for a result. */
public interface OutcomeCallback {
    void onActivityResult(Object outcome);
}
