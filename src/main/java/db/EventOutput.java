package db;

/** Receives the events of a stream. */
public interface EventOutput {
    void success(Object event);

    void error(String code, String message, Object details);
}
