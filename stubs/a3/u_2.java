// Stands in for a minified media-library connectivity receiver: each broadcast has the observer's executor read the network type.
package a3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tasks.TaskRunnable2;

public final class u_2 extends BroadcastReceiver {
    public final Object b;

    public u_2(int a, Object b) {
        this.b = b;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((v_2) b).a.execute(new TaskRunnable2(6, this, context));
    }
}
