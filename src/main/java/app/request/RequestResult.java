package app.request;

/** The outcome of a request: its result code. */
public final class RequestResult {
    public final int code;

    public RequestResult(int code) {
        this.code = code;
    }
}
