package results;

/** Where a callback's result comes from; handed in with the callback. */
public interface ResultSource {
}
