package credentials;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import errors.CredentialError;

import tasks.TaskSource;

/**
 * Receives a credential call's answer (status code, status message, optional response bundle)
 * on its transaction code and completes the task source: status 0 with the response, any
 * other status with a CredentialError.
 */
public final class CredentialCallback extends Binder {
    private final TaskSource taskSource;
    private final int code;

    public CredentialCallback(TaskSource taskSource, int code) {
        this.taskSource = taskSource;
        this.code = code;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != this.code) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        String message = data.readString();
        Bundle response = data.readInt() != 0 ? data.readBundle(getClass().getClassLoader()) : null;
        if (status == 0) {
            taskSource.trySetResult(response);
        } else {
            taskSource.trySetException(new CredentialError(status + ": " + message));
        }
        return true;
    }
}
