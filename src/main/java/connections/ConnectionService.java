package connections;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;

/** Service side of client connections: watches each client's binder for death. */
public final class ConnectionService {
	public final HashMap<IBinder, DeathWatcher> recipients = new HashMap<>();

	public void watch(IBinder binder) throws RemoteException {
		DeathWatcher watcher = new DeathWatcher(this, binder);
		binder.linkToDeath(watcher, 0);
		recipients.put(binder, watcher);
	}
}
