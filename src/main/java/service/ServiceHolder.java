package service;

/** Reference to a running service. */
public final class ServiceHolder {
	public final Object service;

	public ServiceHolder(Object service) {
		this.service = service;
	}
}
