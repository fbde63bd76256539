// Stands in for a minified media-library connectivity receiver: each broadcast has the observer's executor read the network type.
package a3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tasks.TaskRunnable2;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkTypeObserver observer;

    public ConnectivityReceiver(int kind, NetworkTypeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        observer.executor.execute(new TaskRunnable2(6, this, context));
    }
}
