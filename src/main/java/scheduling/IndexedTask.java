/*
 * Runs one action chosen by its index on its target; only index 16 does anything, reporting a
 * selector-launch failure to a sign-in controller's callback.
 */
package scheduling;

import app.tasks.SignInIntentController;

import errors.CredentialFailure;

/**
 * Runnable that performs the captured action chosen by its index.
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final Object target;

    public IndexedTask(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        switch (index) {
            // The target must be a SignInIntentController here, or the cast throws
            // ClassCastException.
            case 16:
                ((SignInIntentController) target).callback().onError(new CredentialFailure(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
        }
    }
}
