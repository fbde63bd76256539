/*
 * Runnable that passes a stored CredentialError to the onError method of the given
 * SignInIntentController's callback. The taskId picks a switch branch, but every branch, including
 * the default, makes that same call, so the id does not change the behaviour.
 */
package app.tasks;

import errors.CredentialError;

/**
 * Delivers a credential error to the owning controller's callback.
 */
public final class ReplyRunnable implements Runnable {
    public final int taskId;
    public final SignInIntentController owner;
    public final CredentialError result;

    public ReplyRunnable(SignInIntentController owner, CredentialError result, int taskId) {
        this.taskId = taskId;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                {
                    owner.callback().onError(result);
                    return;
                }
            case 1:
                {
                    owner.callback().onError(result);
                    return;
                }
            default:
                {
                    owner.callback().onError(result);
                    return;
                }
        }
    }
}
