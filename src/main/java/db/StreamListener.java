package db;

/** Handles a channel's event stream: told when a listener starts and when it cancels. */
public interface StreamListener {
    void startListening(Object arguments, EventOutput sink);

    void onCancel();
}
