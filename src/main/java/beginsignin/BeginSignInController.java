package beginsignin;

import android.content.Context;

import app.tasks.SignInIntentController;

import java.util.concurrent.Executor;

/**
 * Credential controller of the begin-sign-in request: launches the sign-in UI like the
 * sign-in-intent controller, with the pending intent of the request's result.
 */
public class BeginSignInController extends SignInIntentController {
    public BeginSignInController(Context context, Executor executor, Callback callback) {
        super(context, executor, callback);
    }
}
