package app.media;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.util.Pair;

import java.util.HashMap;
import java.util.List;

/** A browser client's connection: its subscriptions (per parent id, pairs of token and options) and its messenger. */
public final class Connection {
    public final HashMap<String, List<Pair<IBinder, Bundle>>> subscriptions = new HashMap<>();
    public final Messenger callbacks;

    public Connection(Messenger callbacks) {
        this.callbacks = callbacks;
    }
}
