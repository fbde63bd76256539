package connections;

import android.os.IBinder;

/** Drops a client's entry when its binder dies. */
public final class DeathWatcher implements IBinder.DeathRecipient {
	private final ConnectionService owner;
	private final IBinder binder;

	public DeathWatcher(ConnectionService owner, IBinder binder) {
		this.owner = owner;
		this.binder = binder;
	}

	@Override
	public void binderDied() {
		owner.recipients.remove(binder);
	}
}
