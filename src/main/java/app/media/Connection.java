package app.media;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Pair;

import app.wrapper.MultiWrapper;

import java.util.HashMap;
import java.util.List;

/**
 * A browser client's connection: its subscriptions (per parent id, pairs of token and options) and
 * its callbacks; its service drops it when the client's binder dies.
 */
public final class Connection implements IBinder.DeathRecipient {
    public final HashMap<String, List<Pair<IBinder, Bundle>>> subscriptions = new HashMap<>();
    private final BrowserService service;
    public final MultiWrapper callbacks;

    public Connection(BrowserService service, MultiWrapper callbacks) {
        this.service = service;
        this.callbacks = callbacks;
    }

    @Override
    public void binderDied() {
        service.connections.remove(((Messenger) callbacks.target).getBinder());
    }
}
