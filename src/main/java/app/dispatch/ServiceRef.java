package app.dispatch;

/** Refers to the service a task works on. */
public final class ServiceRef {
    public final Object service;

    public ServiceRef(Object service) {
        this.service = service;
    }
}
