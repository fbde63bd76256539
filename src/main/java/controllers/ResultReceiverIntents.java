package controllers;

import android.content.Intent;
import android.os.ResultReceiver;

/**
 * Puts a controller's result receiver into the intent that starts its UI.
 */
public final class ResultReceiverIntents {
    private ResultReceiverIntents() {
    }

    /** Adds the receiver to the intent under the key; the started UI reports through it. */
    public static void attach(ResultReceiver receiver, Intent intent, String key) {
        intent.putExtra(key, receiver);
    }
}
