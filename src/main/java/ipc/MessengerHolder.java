package ipc;

/** A client's Messenger, as the connection service knows it. */
public final class MessengerHolder {
	public final Object messenger;

	public MessengerHolder(Object messenger) {
		this.messenger = messenger;
	}
}
