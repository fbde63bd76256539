package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import errors.CredentialError;

import java.util.concurrent.Executor;

/**
 * Credential controller: launches the sign-in UI from its context, and hands the UI's errors to
 * its callback on its executor.
 */
public class SignInIntentController {
    /** Receives the controller's outcome. */
    public interface Callback {
        void onError(CredentialError error);
    }

    /** Bundle key of the error message that the sign-in UI sends back with a failed result. */
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";

    public final Context context;
    /** Travels to the sign-in UI, which reports its result through it. */
    public final ResultReceiver resultReceiver;
    private final Executor executor;
    private final Callback callback;

    public SignInIntentController(Context context, Executor executor, Callback callback) {
        this.context = context;
        this.executor = executor;
        this.callback = callback;
        this.resultReceiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                if (resultCode != Activity.RESULT_OK) {
                    String message = resultData == null ? null : resultData.getString(ERROR_MESSAGE);
                    executor.execute(new ReplyRunnable(SignInIntentController.this, new CredentialError(message), 0));
                }
            }
        };
    }

    public Executor executor() {
        return executor;
    }

    public Callback callback() {
        return callback;
    }
}
