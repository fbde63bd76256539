package app.request;

/** Work that produces a request's value. */
public interface RequestCall {
    Object call() throws Exception;
}
