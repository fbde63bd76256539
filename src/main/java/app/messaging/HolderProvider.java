package app.messaging;

/**
 * Single-method source of a Message2 holder for whoever needs one.
 */
public interface HolderProvider {
	Message2 getHolder();
}
